/**
 * Stand-in for the FF game SDK (com.ff.gamesdk): registers the game, signs in standin.StandIn.account
 * (switching accounts signs out and reports through the switch callback), pay fails unless
 * standin.StandIn.paid, the exit view is confirmed; callbacks on the main thread.
 */
package com.ff.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ff.gamesdk.callback.FFCallback;
import com.ff.gamesdk.callback.FFInitCallback;
import com.ff.gamesdk.callback.FFLoginCallback;
import com.ff.gamesdk.callback.FFPayCallback;
import com.ff.gamesdk.callback.FFQuitCallback;
import com.ff.gamesdk.config.Config;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class FFSDK {

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static FFCallback switchCallback;

	public static void ff_registerGame(Activity activity, String appId, String orientation, final FFInitCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess();
			}
		});
	}

	public static void ff_setSwitchAccountCallback(FFCallback callback) {
		switchCallback = callback;
	}

	public static void ff_setGameArea(String area) {
	}

	public static void ff_loginView(Activity activity, final FFLoginCallback callback) {
		final Map<String, String> data = new HashMap<String, String>();
		data.put("userid", StandIn.account);
		Config.TOKEN = "token-" + StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.callback(0, "login", data);
			}
		});
	}

	public static void ff_switchAccount(Activity activity) {
		Config.TOKEN = null;
		handler.post(new Runnable() {
			@Override
			public void run() {
				switchCallback.callback(0, "switch", new HashMap<String, String>());
			}
		});
	}

	public static void ff_payView(final Activity activity, final String orderId, final String productName, final String amount,
			String extra, final FFPayCallback callback) {
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onPayStart(activity, orderId);
				if (paid) {
					callback.onPaySuccess(activity, orderId, productName, amount);
				} else {
					callback.onPayFailed(activity, orderId, productName, amount);
				}
			}
		});
	}

	public static void ff_outView(Activity activity, final FFQuitCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onQuit();
			}
		});
	}
}
