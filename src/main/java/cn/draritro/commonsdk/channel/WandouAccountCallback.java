/*
 * Listens to Wandou account events. On a login success it announces the player once through
 * loggedIn, and it takes the switch-account path when a logout set switchingAccount. On a logout
 * success it flags the switch and reports ReloginOnFinish with code 4.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.model.callback.WandouAccountListener;

final class WandouAccountCallback implements WandouAccountListener {
	final WandouSdkAdapter owner;

	WandouAccountCallback(WandouSdkAdapter wandouSdkAdapter) {

		owner=wandouSdkAdapter;
	}

	@Override
	public void onLoginFailed(int arg0, String arg1) {
	}

	@Override
	public void onLoginSuccess() {
		Log.i("123", "悬浮窗.onLoginSuccess");
		// WandouLoginCallback clears this flag when it finds it set, so the next success through
		// this listener announces the player again.
		if (owner.loggedIn) {
			// 已发送过登陆通知，无须重复发送
		} else {
			//第一次登陆，登陆成功才会走这里.
			owner.loggedIn = true;
			//wdj特有，切换账号成功会回调onLoginSuccess，所以切换账号成功也会走到这里
			if (WandouSdkAdapter.switchingAccount) {
				Log.i("123", "悬浮窗.onLoginSuccess.通知切换账号成功");
				WandouSdkAdapter.switchingAccount=false;
				owner.onSwitchPlayerReady();
			}else {
				Log.i("123", "悬浮窗.onLoginSuccess.通知登陆成功");
				owner.onPlayerReady();
			}
		}
	}

	@Override
	public void onLogoutSuccess() {
		WandouSdkAdapter.switchingAccount=true;
		Log.i("123", "悬浮窗.onLogoutSuccess");
		owner.callBack.ReloginOnFinish("切换成功", 4);
	}

}
