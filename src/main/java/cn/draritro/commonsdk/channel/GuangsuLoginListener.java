/*
 * Handles the Guangsu login result. State 1 keeps the user on GuangsuSdk and logs in with its uid
 * and username under "gs". States 0 and 2 both report login result -1, and any other state is
 * ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.guangsu.platform.listener.OnLoginListener;
import com.guangsu.platform.model.GSUserInfo;

class GuangsuLoginListener implements OnLoginListener {
	final GuangsuSdk channel;

	GuangsuLoginListener(GuangsuSdk guangsuSdk) {
		this.channel = guangsuSdk;
	}

	@Override
	public void loginCallback(int loginState, GSUserInfo user) {
		if (loginState == 1) {
			LogUtil.log("登录成功", "login");
			// The user is stored before the server login, so createOrder and the upload task can
			// see it.
			channel.user = user;
			LoginManager.loginWithChannel(channel.activity, channel.user.getUid(),
					channel.user.getUsername(), "gs", channel.callBack);
		} else if (loginState == 0) {
			LogUtil.log("登录失败", "login");
			channel.notifyCallback(-1);
		} else if (loginState == 2) {
			channel.notifyCallback(-1);
		}
	}

}
