/** Stand-in for the Toutiao (jrtt) game SDK: logout listener. */
package com.ss.android.login.sdk;

public interface LogoutCallback {

	void onSuccess(boolean b);
}
