/** Stand-in for the Sogou game-centre SDK: account-switch listener. */
package com.sogou.gamecenter.sdk.listener;

import com.sogou.gamecenter.sdk.bean.UserInfo;

public interface SwitchUserListener {
	void switchSuccess(int code, UserInfo userInfo);

	void switchFail(int code, String msg);
}
