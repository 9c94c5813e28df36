/**
 * Stand-in for the Zhuoyou pay SDK (com.zhuoyou.pay): init succeeds, pays only when standin.StandIn.paid;
 * callbacks arrive on the main thread. Sign-in goes through the platform's account SDK (cn.draritro.sdk).
 */
package com.zhuoyou.pay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zhuoyou.pay.sdk.entity.PayParams;
import com.zhuoyou.pay.sdk.listener.ZYInitListener;
import com.zhuoyou.pay.sdk.listener.ZYRechargeListener;

import standin.StandIn;

public class ZYGameManager {

	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void init(Activity activity, final ZYInitListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.iniSuccess();
			}
		});
	}

	public static void pay(final PayParams params, Activity activity, final ZYRechargeListener listener) {
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.success(params, "paid");
				} else {
					listener.fail(params, "cancelled");
				}
			}
		});
	}
}
