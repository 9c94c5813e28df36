/*
 * Completes a Wandou logout by clearing the shared currentPlayer, so createOrder returns "null"
 * and extend data is not sent until a new login. It then reports logoutOnFinish with the finish
 * type's text and code 0.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;

final class WandouLogoutCallback implements OnLogoutFinishedListener {
	final WandouSdkAdapter owner;
	WandouLogoutCallback(WandouSdkAdapter wandouSdkAdapter) {
	owner=wandouSdkAdapter;
	}

	@Override
	public void onLoginFinished(LogoutFinishType logoutFinishType) {
		Log.i("123", "wandouGamesApi.logout.onLoginFinished");
		Log.i("123", "mCallBack.logoutOnFinish");
		WandouSdkAdapter.currentPlayer = null;
		owner.callBack.logoutOnFinish(logoutFinishType.toString(), 0);
	}
}
