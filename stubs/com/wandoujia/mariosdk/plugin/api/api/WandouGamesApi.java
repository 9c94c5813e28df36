/** Stand-in for the Wandoujia games SDK (mario plugin): init restores standin.StandIn.account as the signed-in player, login signs it in, logout signs out, pay succeeds only when standin.StandIn.paid; callbacks on the main thread. */
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLogoutFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.WandouAccountListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.LogoutFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;
import com.wandoujia.mariosdk.plugin.api.model.model.WandouPlayer;

import standin.StandIn;

public class WandouGamesApi {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final String appKey;
	private volatile WandouPlayer player;

	WandouGamesApi(String appKey) {
		this.appKey = appKey;
	}

	public static class Builder {

		private final String appKey;

		public Builder(Application app, Long appId, String appKey) {
			this.appKey = appId + appKey;
		}

		public WandouGamesApi create() {
			return new WandouGamesApi(appKey);
		}
	}

	public static void initPlugin(Context context, Long appId, String appKey) {
	}

	public void setLogEnabled(boolean enabled) {
	}

	public void init(Activity activity) {
		player = new WandouPlayer(StandIn.account);
	}

	public void addWandouAccountListener(WandouAccountListener listener) {
	}

	public WandouPlayer getCurrentPlayerInfo() {
		return player;
	}

	public void login(final OnLoginFinishedListener listener) {
		player = new WandouPlayer(StandIn.account);
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onLoginFinished(new LoginFinishType("SUCCESS"), new UnverifiedPlayer());
			}
		});
	}

	public String getToken(long validSeconds) {
		return Integer.toHexString((player.getId() + appKey + validSeconds).hashCode());
	}

	public void logout(final OnLogoutFinishedListener listener) {
		player = null;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onLoginFinished(new LogoutFinishType());
			}
		});
	}

	public void pay(Activity activity, String productInfo, int amount, String orderId, final OnPayFinishedListener listener) {
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.onPaySuccess(new PayResult());
				} else {
					listener.onPayFail(new PayResult());
				}
			}
		});
	}

	public void onPause(Activity activity) {
	}

	public void onResume(Activity activity) {
	}
}
