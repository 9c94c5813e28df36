/** Stand-in for the Anfan (anfeng) pay SDK: signs in standin.StandIn.account, pays only when standin.StandIn.paid, confirms its logout-and-exit; callbacks on the main thread. */
package com.anfeng.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anfeng.pay.entity.CPInfo;
import com.anfeng.pay.entity.OrderInfo;
import com.anfeng.pay.inter.LoginCallback;
import com.anfeng.pay.inter.LogoutCallback;
import com.anfeng.pay.inter.PayCallback;

import standin.StandIn;

public class AnFengPaySDK {

	private static AnFengPaySDK instance;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized AnFengPaySDK getInstance() {
		if (instance == null) {
			instance = new AnFengPaySDK();
		}
		return instance;
	}

	public void checkGameUpdate(Activity activity) {
	}

	public void init(Activity activity, CPInfo info) {
	}

	public void anfanLogin(Activity activity, final LoginCallback callback) {
		final String uid = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onLoginSuccess(uid, "uuid-" + uid, Integer.toHexString(uid.hashCode()));
			}
		});
	}

	public void addFloatBall(Activity activity) {
	}

	public void anfanLogout(Activity activity, final LogoutCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onLogout();
			}
		});
	}

	public void anFanPay(Activity activity, final OrderInfo order, String notifyUrl, final PayCallback callback) {
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callback.onPaySuccess(order.toString());
				} else {
					callback.onPayCancel();
				}
			}
		});
	}

	public void setRoleData(Activity activity, String roleId, String roleName, String roleLevel, String serverId,
			String serverName) {
	}
}
