/**
 * Stand-in for the Benshouji (Fulibao) SDK: the login window signs in standin.StandIn.account, pay answers
 * failed unless standin.StandIn.paid; results arrive on the main thread.
 */
package com.benshouji.fulibaoandroidsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.benshouji.pay.IPayResult;

import java.util.Map;

import standin.StandIn;

public class FulibaoSdk {

	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void showLoginWindow(Activity activity, final ILoginResult result) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				result.onLoginResult(account, "session-" + account, 0, "ok");
			}
		});
	}

	public static void pay(Activity activity, final Map<String, String> order, final IPayResult result) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				result.onPayResult(order.get("orderId"), order.get("amount"), StandIn.paid ? 0 : 1, "pay");
			}
		});
	}

	public static void logoff(Activity activity) {
	}
}
