/** Stand-in for the JDKJ (asyx) game SDK: login listener. */
package com.asyx.jdsdk;

public interface LoginResultListener {

	void loginFail();

	void loginSuccess(String userId, String token);
}
