/**
 * Stand-in for the iapppay payment SDK (com.iapppay): pay answers 0 with the signed request echoed as the
 * signed result when standin.StandIn.paid, else the player cancelled (2); on the main thread.
 */
package com.iapppay.sdk.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.iapppay.interfaces.callback.IPayResultCallback;

import org.json.JSONObject;

import standin.StandIn;

public class IAppPay {

	public static void init(Activity activity, int orientation, String appId) {
	}

	public static void startPay(Activity activity, String transdata, JSONObject voucher, IPayResultCallback callback) {
		startPay(activity, transdata, callback);
	}

	public static void startPay(Activity activity, final String transdata, final IPayResultCallback callback) {
		final boolean paid = StandIn.paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onPayResult(paid ? 0 : 2, paid ? transdata : null, paid ? "paid" : "cancelled");
			}
		});
	}
}
