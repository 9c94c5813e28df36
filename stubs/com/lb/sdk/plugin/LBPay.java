/** Stand-in for the Liebao (LB) SDK: billing answers unpaid (code 0) unless standin.StandIn.paid. */
package com.lb.sdk.plugin;

import android.os.Handler;
import android.os.Looper;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.Response;

import standin.StandIn;

public class LBPay {

	private static final LBPay INSTANCE = new LBPay();

	public static LBPay getInstance() {
		return INSTANCE;
	}

	public void pay(PayParams params) {
		final Response response = new Response(StandIn.paid ? 1 : 0);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				LBSDK.getInstance().listener.onPayResult(response);
			}
		});
	}
}
