/** Stand-in for the Jodo pay SDK init listener (com.jodo.paysdk.interfaces.InitCallbackListener). */
package com.jodo.paysdk.interfaces;

public interface InitCallbackListener {

	void onSdkInitFinished(int code, String msg);
}
