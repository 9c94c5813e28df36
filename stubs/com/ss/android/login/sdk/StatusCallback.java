/** Stand-in for the Toutiao (jrtt) game SDK: login listener. */
package com.ss.android.login.sdk;

public interface StatusCallback {

	void onSuccess(String s, long uid);

	void onException(Exception e);
}
