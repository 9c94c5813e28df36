/** Stand-in for the ShunWang SDK: the game's login listener. */
package com.shunwang.sdk.game.listener;

import com.shunwang.sdk.game.login.UserInfo;

public interface OnLoginResponseListener {

	void onLogOutSucceed();

	void onLoginFailed();

	void onLoginSucceed(String guid, String userid);

	void onSDKClose();

	void onTicketBack(UserInfo userInfo);
}
