/**
 * Stand-in for the Sogou game-centre SDK (com.sogou.gamecenter): init succeeds, switching signs in
 * standin.StandIn.account, pays only when standin.StandIn.paid, confirms its exit dialog; callbacks on the main thread.
 */
package com.sogou.gamecenter.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.InitCallbackListener;
import com.sogou.gamecenter.sdk.listener.OnExitListener;
import com.sogou.gamecenter.sdk.listener.PayCallbackListener;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;
import com.sogou.gamecenter.sdk.views.FloatMenu;

import java.util.Map;

import standin.StandIn;

public class SogouGamePlatform {

	private static final SogouGamePlatform instance = new SogouGamePlatform();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static SogouGamePlatform getInstance() {
		return instance;
	}

	public void prepare(Activity activity, SogouGameConfig config) {
	}

	public void openLogInfo() {
	}

	public void init(Activity activity, final InitCallbackListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.initSuccess();
			}
		});
	}

	public FloatMenu createFloatMenu(Activity activity, boolean show) {
		return new FloatMenu();
	}

	public void switchUser(Activity activity, final SwitchUserListener listener) {
		final UserInfo user = new UserInfo(StandIn.account);
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.switchSuccess(0, user);
			}
		});
	}

	public void pay(Activity activity, Map<String, Object> params, final PayCallbackListener listener) {
		final boolean paid = StandIn.paid;
		final String appData = String.valueOf(params.get("app_data"));
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.paySuccess(appData, appData);
				} else {
					listener.payFail(-1, appData, appData);
				}
			}
		});
	}

	public void exit(final OnExitListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onCompleted();
			}
		});
	}

	public void onTerminate() {
	}
}
