/** Stand-in for the iGameCool SDK (com.igamecool.sdk): login and switch sign in standin.StandIn.account, logout confirms, pay answers unpaid unless standin.StandIn.paid; results on the main thread. */
package com.igamecool.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.igamecool.sdk.callback.IGSDKLoginCallback;
import com.igamecool.sdk.callback.IGSDKPayCallback;

import standin.StandIn;

public class IGSDKHelper {

	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void init(Context context, boolean debug) {
	}

	/** Result 0 with the account, its name and a token made from it, as the login callback reads them. */
	public static void login(Activity activity, Intent intent, final IGSDKLoginCallback callback) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onLoginInFinish("{\"result\":0,\"userId\":\"" + account + "\",\"userName\":\"" + account
						+ "\",\"userToken\":\"tk" + Integer.toHexString(account.hashCode()) + "\"}");
			}
		});
	}

	public static void switchUser(Activity activity, Intent intent, String token, IGSDKLoginCallback callback) {
		login(activity, intent, callback);
	}

	public static void logout(Activity activity, String token, final IGSDKLoginCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onLoginOutFinish("{\"result\":0}");
			}
		});
	}

	public static void pay(Activity activity, Intent intent, String token, final IGSDKPayCallback callback) {
		final IGPayInfo info = (IGPayInfo) intent.getSerializableExtra("XIGFTEST_PORE136");
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onPayFinish(StandIn.paid ? 0 : -1, info.appOrderId);
			}
		});
	}
}
