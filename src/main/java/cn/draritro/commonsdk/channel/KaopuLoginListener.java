/*
 * Relays KPSuperSDK login results to KaopuChannel. Failure and cancellation both report login
 * failure, and success stores the user id and name before handing them to LoginManager for the
 * channel login.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.util.LoginManager;

import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.model.UserInfo;

class KaopuLoginListener implements KPLoginCallBack {
	private final KaopuChannel channel;

	KaopuLoginListener(KaopuChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onLoginFailed() {
		channel.notifyLoginFailed();
	}

	@Override
	public void onLoginCanceled() {
		channel.notifyLoginFailed();
	}

	@Override
	public void onLoginSuccess(UserInfo userInfo) {
		Log.e("123","onLoginSuccess");
		// Stored statically so createOrder and the extend-data task can read it.
		KaopuChannel.userId = userInfo.getUserid();
		channel.userName = userInfo.getUsername();
		LoginManager.loginWithChannel(KaopuChannel.currentActivity, KaopuChannel.userId, channel.userName, "kaopu", channel.callBack);
	}
}
