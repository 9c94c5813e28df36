/** Stand-in for the Umipay (ouwan / youmi) SDK: init succeeds, signs in standin.StandIn.account, logs out through the account listener, pays only when standin.StandIn.paid, confirms its exit dialog; callbacks on the main thread. */
package net.ouwan.umipay.android.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class UmipaySDKManager {

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static AccountCallbackListener accountListener;
	private static GameParamInfo gameParams;

	public static void initSDK(Activity activity, GameParamInfo params, final InitCallbackListener initListener,
			AccountCallbackListener listener) {
		gameParams = params;
		accountListener = listener;
		handler.post(new Runnable() {
			@Override
			public void run() {
				initListener.onSdkInitFinished(0, "ok");
			}
		});
	}

	public static void showLoginView(Activity activity) {
		final String openId = StandIn.account;
		final String timestamp = System.currentTimeMillis() / 1000 + "";
		final String sign = Integer.toHexString((openId + timestamp + gameParams).hashCode());
		handler.post(new Runnable() {
			@Override
			public void run() {
				accountListener.onLogin(0, new GameUserInfo(openId, timestamp, sign));
			}
		});
	}

	public static void logoutAccount(Activity activity, final String reason) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				accountListener.onLogout(0, reason);
			}
		});
	}

	public static void showPayView(Activity activity, UmipaymentInfo info, final PayCallbackListener listener) {
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onPay(paid ? 2 : 1);
			}
		});
	}

	public static void exitSDK(Activity activity, final ExitDialogCallbackListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onExit(4);
			}
		});
	}

	public static void setGameRolerInfo(Activity activity, int type, GameRolerInfo info) {
	}
}
