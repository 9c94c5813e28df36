/** Stand-in for the 3G (Jiubang game2324) SDK: login listener. */
package com.jiubang.game2324;

public interface LoginCallBack {

	void callback(int code, String userId, String sessionId);
}
