/**
 * Stand-in for the Toutiao (jrtt) game SDK: login signs in a numeric user id derived from
 * standin.StandIn.account, logout succeeds, pay answers failed unless standin.StandIn.paid; on the main thread.
 */
package com.ss.android.game.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.login.sdk.LogoutCallback;
import com.ss.android.login.sdk.StatusCallback;
import com.ss.android.sdk.pay.PayRequestData;
import com.ss.android.sdk.pay.SSPayCallback;

import standin.StandIn;

public class SsGameApi {

	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void init(Activity activity, String clientKey, String publicKey, String privateKey) {
	}

	/** The numeric user id the stand-in gives an account. */
	private static long uidOf(String account) {
		return account.hashCode() & 0xffffffffL;
	}

	public static void tryLogin(Activity activity, int type, final StatusCallback callback) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess("token-" + account, uidOf(account));
			}
		});
	}

	public static void tryLogout(final LogoutCallback callback, boolean showToast) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(true);
			}
		});
	}

	public static void tryPay(Activity activity, PayRequestData data, final SSPayCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onPayResult(StandIn.paid ? 0 : -1, "pay");
			}
		});
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}
}
