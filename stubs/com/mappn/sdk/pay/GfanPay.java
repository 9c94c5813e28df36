/** Stand-in for the Gfan (jifeng) pay SDK: pays only when standin.StandIn.paid, answering on the main thread. */
package com.mappn.sdk.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.draritro.commonsdk.channel.GfanPayCallbackAdapter;

import com.mappn.sdk.pay.model.Order;

import standin.StandIn;

public class GfanPay {

	private static final GfanPay instance = new GfanPay();

	public static GfanPay getInstance(Activity activity) {
		return instance;
	}

	public void showSplash(Activity activity) {
	}

	public void init(Activity activity, GfanPayInitCallback callback) {
	}

	public void pay(final Order order, final GfanPayCallbackAdapter callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (StandIn.paid) {
					callback.onSuccess(order);
				} else {
					callback.onError(-1);
				}
			}
		});
	}

	public void onDestroy() {
	}
}
