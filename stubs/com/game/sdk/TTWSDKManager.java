/** Stand-in for the TTW (diandianlegou) SDK manager: signs in standin.StandIn.account, pays only when standin.StandIn.paid. */
package com.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

import standin.StandIn;

public class TTWSDKManager {

	final Handler handler = new Handler(Looper.getMainLooper());

	public static TTWSDKManager getInstance(Activity activity) {
		return new TTWSDKManager();
	}

	public void showLogin(Activity activity, boolean autoLogin, final OnLoginListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				LogincallBack user = new LogincallBack();
				user.username = StandIn.account;
				user.logintime = System.currentTimeMillis() / 1000 + "";
				user.sign = Integer.toHexString((user.username + user.logintime).hashCode());
				listener.loginSuccess(user);
			}
		});
	}

	public void showPay(Activity activity, String roleId, String money, String serverId, String productName,
			String productDesc, String attach, final OnPaymentListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (StandIn.paid) {
					listener.paymentSuccess(new PaymentCallbackInfo());
				} else {
					listener.paymentError(new PaymentErrorMsg());
				}
			}
		});
	}

	public void showFloatView() {
	}

	public void removeFloatView() {
	}

	public void recycle() {
	}
}
