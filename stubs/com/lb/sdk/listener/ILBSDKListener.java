/** Stand-in for the Liebao (LB) SDK: the game's listener. */
package com.lb.sdk.listener;

import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;

public interface ILBSDKListener {

	void onExit(Response response);

	void onLoginResult(LoginResult response);

	void onLogout(Response response);

	void onPayResult(Response response);

	void onResult(Response response);
}
