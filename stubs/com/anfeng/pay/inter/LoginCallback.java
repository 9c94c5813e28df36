/** Stand-in for the Anfan pay SDK's login listener. */
package com.anfeng.pay.inter;

public interface LoginCallback {

	void onLoginCancel();

	void onLoginFailure();

	void onLoginSuccess(String uid, String uuid, String ucid);
}
