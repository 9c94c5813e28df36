/**
 * Stand-in for the Zhangyue pay SDK (com.zhangyue): unless standin.StandIn.paid, the player cancels and the
 * listener hears the error; a paid order is not reported to the listener. On the main thread.
 */
package com.zhangyue.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class PayTask {

	public PayTask(Activity activity) {
	}

	public void pay(String order, final PayListener listener) {
		if (StandIn.paid) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onPayError(6001, "cancelled");
			}
		});
	}
}
