/** Stand-in for the ZhiDian game SDK (com.zhidian.gamesdk): login listener. */
package com.zhidian.gamesdk.listener;

public interface ILoginListener {

	void loginging();

	void loginSuccess(String sessionId, String userId);

	void loginFail();
}
