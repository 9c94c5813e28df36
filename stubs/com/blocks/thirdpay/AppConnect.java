/** Stand-in for the Uucun (blocks) pay SDK: activation does nothing; pay reports through FeeCallBack, the order succeeding only when standin.StandIn.paid, on the main thread. */
package com.blocks.thirdpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class AppConnect {

	private static final AppConnect instance = new AppConnect();

	public static AppConnect getInstance(Activity activity) {
		return instance;
	}

	public void sendActivation(String appKey) {
	}

	public void pay(final String orderId, String appKey, String channelKey, String price, String callbackUrl, Object extra,
			Integer coinNum, String goodName, String appName, Integer coinStyle, String gameId, String time, Object extra2,
			final FeeCallBack callBack, String payUserId, String uid) {
		final boolean paid = StandIn.paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callBack.onStart();
				if (paid) {
					callBack.onOrderSuccess();
				} else {
					callBack.onOrderError(-1, "unpaid " + orderId);
				}
				callBack.onEnd();
			}
		});
	}
}
