/** Stand-in for the Jodo pay SDK login listener (com.jodo.paysdk.interfaces.LoginCallbackListener). */
package com.jodo.paysdk.interfaces;

public interface LoginCallbackListener {

	void onLoginCallback(int result, String userId, String sessionToken);
}
