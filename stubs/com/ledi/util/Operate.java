/**
 * Stand-in for the Ledi (44755) SDK: init succeeds, its main view signs in standin.StandIn.account, pay
 * answers failed unless standin.StandIn.paid; results arrive on the main thread.
 */
package com.ledi.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ledi.floatwindow.util.FloatView;

import standin.StandIn;

public class Operate {

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static CallbackListener listener;

	public static void init(Activity activity, String gameId, String packageName, String mainActivity,
			final CallbackListener callbackListener, LoadPayCallBackLinstener loadPayListener) {
		listener = callbackListener;
		handler.post(new Runnable() {
			@Override
			public void run() {
				callbackListener.init(true);
			}
		});
	}

	public static void startMain(Activity activity) {
		final String account = StandIn.account;
		Conet.sid = "sid-" + account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.loginReback("sid-" + account, account);
			}
		});
	}

	public static void payMoney(Activity activity, Object sid, int amount, final String callbackInfo,
			final PayCallBack payCallBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (StandIn.paid) {
					payCallBack.paySuccess(callbackInfo, 0);
				} else {
					payCallBack.payFail("cancel");
				}
			}
		});
	}

	public static void showFloatView(Activity activity, int x, int y, boolean show) {
	}

	public static void showFloatView(Activity activity, int x, int y, boolean show,
			FloatView.KeyBackListener listener) {
	}

	public static void destoryFloatView(Activity activity) {
	}
}
