/** Stand-in for the Kaopu super SDK: login listener. */
package com.kaopu.supersdk.callback;

import com.kaopu.supersdk.model.UserInfo;

public interface KPLoginCallBack {
	void onLoginFailed();
	void onLoginCanceled();
	void onLoginSuccess(UserInfo userInfo);
}
