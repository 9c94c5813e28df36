/**
 * Stand-in for the CCPay SDK (com.lion.ccpay): signs in standin.StandIn.account and answers pay
 * unpaid unless standin.StandIn.paid; results arrive on the main thread.
 */
package com.lion.ccpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lion.ccpay.login.LoginListener;
import com.lion.ccpay.pay.PayListener;
import com.lion.ccpay.pay.vo.PayResult;
import com.lion.ccpay.user.vo.LoginResult;

import standin.StandIn;

public class CCPaySdk {

	private static final CCPaySdk instance = new CCPaySdk();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static CCPaySdk getInstance() {
		return instance;
	}

	public void init(Activity activity) {
	}

	public void login(Activity activity, final LoginListener listener) {
		final LoginResult result = new LoginResult();
		result.isSuccess = true;
		result.userId = StandIn.account;
		result.displayName = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(result);
			}
		});
	}

	/** Paid: "0000"; otherwise the player cancelled ("0002"). */
	public void pay(Activity activity, String productId, String orderId, final PayListener listener) {
		final PayResult result = new PayResult();
		result.statusCode = StandIn.paid ? "0000" : "0002";
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(result);
			}
		});
	}
}
