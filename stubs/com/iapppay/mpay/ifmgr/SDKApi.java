/**
 * Stand-in for the iapppay mpay SDK (com.iapppay): signs in standin.StandIn.account (numeric id: the
 * account's hash); pay answers 1001 with the signed order echoed when standin.StandIn.paid, else 1003
 * (cancelled); on the main thread.
 */
package com.iapppay.mpay.ifmgr;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class SDKApi {

	public static void init(Activity activity, int orientation, String appId) {
	}

	public static void loginUI(Activity activity, final IAccountExCallback callback, boolean autoLogin) {
		final String account = StandIn.account;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onCallBack(0, account, account.hashCode() & 0x7fffffff);
			}
		});
	}

	public static void startPay(Activity activity, final String order, final IPayResultCallback callback) {
		final boolean paid = StandIn.paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onPayResult(paid ? 1001 : 1003, paid ? order : null, paid ? "paid" : "cancelled");
			}
		});
	}
}
