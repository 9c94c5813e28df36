/*
 * Handles the result of gamesApi.login. CANCEL reports code 2, and a finish with no player reports
 * -1. Otherwise the player is announced through onPlayerReady, unless the account listener has
 * already done so.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

final class WandouLoginCallback implements OnLoginFinishedListener {
	final WandouSdkAdapter owner;

	WandouLoginCallback(WandouSdkAdapter wandouSdkAdapter) {
		owner = wandouSdkAdapter;
	}

	@Override
	public void onLoginFinished(LoginFinishType loginFinishType,
			UnverifiedPlayer unverifiedPlayer) {
		Log.i("123", "login.onLoginFinished");
		System.out.println("name=" + loginFinishType.name());
		if ("CANCEL".equals(loginFinishType.name())) {
			// 用户点击关闭按钮,会返回CANCEL，其他的表示登录成功
			owner.notifyLoginResult(2);
		} else {
			if (unverifiedPlayer != null) {
				// WandouAccountCallback sets this flag when it announces first; clearing it here
				// re-arms that listener for the next login.
				if (owner.loggedIn) {
					owner.loggedIn = false;
					Log.i("123","login.onLoginFinished ->悬浮窗.onLogoutSuccess已发送登陆通知，在此无须重新发送");
				} else {
					owner.onPlayerReady();
							Log.i("123", "login.onLoginFinished.通知登陆成功");
				}
			} else {
				// 登陆失败
				owner.notifyLoginResult(-1);
			}
		}
	}
}
