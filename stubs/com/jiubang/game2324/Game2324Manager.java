/**
 * Stand-in for the 3G (Jiubang game2324) SDK: init succeeds, login signs in standin.StandIn.account,
 * recharge answers the order id when paid (standin.StandIn.paid) and nothing otherwise; on the main thread.
 */
package com.jiubang.game2324;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class Game2324Manager {

	private static Game2324Manager instance;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized Game2324Manager getInstance() {
		if (instance == null) {
			instance = new Game2324Manager();
		}
		return instance;
	}

	public void Init(Activity activity, int appId, int cpId, final InitCallBack callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.callback(1);
			}
		});
	}

	public void Login(Activity activity, final LoginCallBack callBack) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.callback(1, account, "sid-" + account);
			}
		});
	}

	public void Recharge(Activity activity, int amount, final RechargeCallBack callBack, final String orderId) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.callback(StandIn.paid ? orderId : "");
			}
		});
	}

	public void ClearUserInfo() {
	}

	public void showFloatbar(LoginCallBack callBack) {
	}

	public void hideFloatbar() {
	}

	public void destroy() {
	}
}
