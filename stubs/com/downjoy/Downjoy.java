/** Stand-in for the Downjoy (Dangle) SDK: signs in standin.StandIn.account, pays only when standin.StandIn.paid, confirms exit, logs out through its listener. */
package com.downjoy;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class Downjoy {

	private static Downjoy instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private LogoutListener logoutListener;

	public static Downjoy getInstance() {
		return instance;
	}

	public static Downjoy getInstance(Activity activity, String merchantId, String appId, String serverSeqNum,
			String appKey, final InitListener listener) {
		instance = new Downjoy();
		instance.handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onInitComplete();
			}
		});
		return instance;
	}

	public void setInitLocation(int location) {
	}

	public void showDownjoyIconAfterLogined(boolean show) {
	}

	public void setLogoutListener(LogoutListener listener) {
		logoutListener = listener;
	}

	public void openLoginDialog(Activity activity, CallbackListener listener) {
		String account = StandIn.account;
		answer(listener, 2000, new LoginInfo(account, account, Integer.toHexString(account.hashCode())));
	}

	public void openPaymentDialog(Activity activity, int money, String productName, String body, String transNo,
			String serverName, String playerName, CallbackListener listener) {
		answer(listener, StandIn.paid ? 2000 : 2001, transNo);
	}

	public void openExitDialog(Activity activity, CallbackListener listener) {
		answer(listener, 2000, "exit");
	}

	public void logout(Activity activity) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				logoutListener.onLogoutSuccess();
			}
		});
	}

	public void resume(Activity activity) {
	}

	public void pause() {
	}

	public void destroy() {
	}

	private void answer(final CallbackListener listener, final int code, final Object info) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.callback(code, info);
			}
		});
	}
}
