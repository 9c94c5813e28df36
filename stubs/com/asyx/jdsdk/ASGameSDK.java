/**
 * Stand-in for the JDKJ (asyx) game SDK: loading finishes, login signs in standin.StandIn.account with a token
 * derived from it and the app key, pay fails unless standin.StandIn.paid, the exit dialog is confirmed.
 */
package com.asyx.jdsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class ASGameSDK {

	public static void loadGame(Activity activity, final LoadingListener listener) {
		post(new Runnable() {
			@Override
			public void run() {
				listener.loadingFinsh();
			}
		});
	}

	public static void login(String cpId, String appId, String appKey, Activity activity,
			final LoginResultListener listener) {
		final String user = StandIn.account;
		final String token = Integer.toHexString((user + appKey).hashCode());
		post(new Runnable() {
			@Override
			public void run() {
				listener.loginSuccess(user, token);
			}
		});
	}

	public static void pay(String cpId, String appId, String appKey, String uid, String token, String amount,
			String productName, String appName, String ext, String serverName, String ext2, Activity activity,
			final PayResultListener listener) {
		final boolean paid = StandIn.paid;
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.paySuccess();
				} else {
					listener.payFail();
				}
			}
		});
	}

	public static void exitGame(Activity activity, final ExitGameListener listener) {
		post(new Runnable() {
			@Override
			public void run() {
				listener.exitGameSuccess();
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
