/** Stand-in for the Ledi (44755) SDK: init and login listener. */
package com.ledi.util;

public interface CallbackListener {

	boolean init(boolean isLoad);

	void loginBackKey(boolean arg0);

	void loginReback(String sessionId, String uid);
}
