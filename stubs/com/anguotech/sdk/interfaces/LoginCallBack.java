/** Stand-in for the AnGuo SDK's login and logout listener. */
package com.anguotech.sdk.interfaces;

import com.anguotech.sdk.bean.UserInfoLogin;

public interface LoginCallBack {

	void onLoginSuccess(UserInfoLogin userInfoLogin);

	void onLoginFailed(String str);

	void onLoginCancel();

	void onLogoutSuccess(String s);

	void onLogoutFailed(String s);

	void onLogoutCancel();
}
