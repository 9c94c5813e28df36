/** Stand-in for the Snowfish (linyouyj) online SDK's login listener. */
package com.snowfish.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLoginSuccess(SFOnlineUser user, Object data);

	void onLoginFailed(String callBackInfo, Object data);

	void onLogout(Object data);
}
