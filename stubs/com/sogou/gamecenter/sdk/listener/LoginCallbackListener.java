/** Stand-in for the Sogou game-centre SDK: login listener. */
package com.sogou.gamecenter.sdk.listener;

import com.sogou.gamecenter.sdk.bean.UserInfo;

public interface LoginCallbackListener {
	void loginSuccess(int code, UserInfo userInfo);

	void loginFail(int code, String msg);
}
