/**
 * Stand-in for the Xdwan (youle) game SDK: init answers 1; login answers 1 with "...//uid=<account>&sid=...&appid=..."
 * for standin.StandIn.account; pay answers 14 (failed) unless standin.StandIn.paid (13); server info answers 1.
 */
package com.xdwan.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xdwan.gamesdk.bean.OrderInfo;
import com.xdwan.gamesdk.bean.PaymentInfo;
import com.xdwan.gamesdk.bean.SerInfo;
import com.xdwan.gamesdk.init.CheckPayCallBackListener;
import com.xdwan.gamesdk.init.ChooseSerCallBackListener;
import com.xdwan.gamesdk.init.InitCallBackListener;
import com.xdwan.gamesdk.init.LoginCallBackListener;
import com.xdwan.gamesdk.init.PayCallBackListener;

import standin.StandIn;

public class XDwanGameSdk {

	private static final XDwanGameSdk INSTANCE = new XDwanGameSdk();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String appId;

	public static XDwanGameSdk getInstance(Activity activity) {
		return INSTANCE;
	}

	public void initSdk(Activity activity, int orientation, final InitCallBackListener listener) {
		appId = activity.getPackageName();
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.callback(1, "init ok");
			}
		});
	}

	public void showLogin(Activity activity, final LoginCallBackListener listener) {
		final String answer = "xdwan://uid=" + StandIn.account + "&sid="
				+ Integer.toHexString((StandIn.account + appId).hashCode()) + "&appid=" + appId;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.callback(1, answer);
			}
		});
	}

	public void showPay(Activity activity, PaymentInfo payment, final PayCallBackListener listener) {
		final int state = StandIn.paid ? 13 : 14;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.callback(state, new OrderInfo("xd" + System.currentTimeMillis()));
			}
		});
	}

	public void checkPaySuccess(Activity activity, String orderId, final CheckPayCallBackListener listener) {
		final int code = StandIn.paid ? 13 : 15;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.callback(code);
			}
		});
	}

	public void passSerInfo(SerInfo info, final ChooseSerCallBackListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.callback(1);
			}
		});
	}
}
