/**
 * Stand-in for the Ewan super SDK: init succeeds, login signs in standin.StandIn.account, pay answers
 * cancelled unless standin.StandIn.paid, its logout is the exit flow (the player confirms); on the main thread.
 */
package cn.ewan.supersdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class SuperPlatform {

	private static SuperPlatform instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String appId;

	public static synchronized SuperPlatform getInstance() {
		if (instance == null) {
			instance = new SuperPlatform();
		}
		return instance;
	}

	public void init(Activity activity, InitInfo info, final SuperInitListener listener) {
		appId = info.appId;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess();
			}
		});
	}

	public void login(Activity activity, final SuperLoginListener listener) {
		final SuperLogin login = new SuperLogin(StandIn.account, StandIn.account + "@" + appId);
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onLoginSuccess(login);
			}
		});
	}

	public void logout(Activity activity, final SuperLogoutListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGameExit();
			}
		});
	}

	public void pay(Activity activity, PayInfo info, final SuperPayListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (StandIn.paid) {
					listener.onComplete();
				} else {
					listener.onCancel();
				}
			}
		});
	}

	public void collectData(Activity activity, CollectInfo info) {
	}

	public void exit(Activity activity) {
	}

	public void onCreate(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onNewIntent(Activity activity, Intent intent) {
	}

	public void onPause(Context context) {
	}

	public void onRestart(Context context) {
	}

	public void onResume(Context context) {
	}

	public void onStart(Context context) {
	}

	public void onStop(Context context) {
	}
}
