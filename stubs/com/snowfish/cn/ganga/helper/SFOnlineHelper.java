/**
 * Stand-in for the Snowfish (linyouyj) online SDK: login signs in the stand-in account through the login listener,
 * pay and charge succeed only when StandIn.paid, else fail; the exit dialog confirms.
 */
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.draritro.commonsdk.channel.SnowfishExitCallBack;

import standin.StandIn;

public class SFOnlineHelper {

	private static SFOnlineLoginListener loginListener;

	public static void onCreate(Activity activity) {
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		loginListener = listener;
	}

	public static void login(Activity activity, final String data) {
		final SFOnlineUser user = new SFOnlineUser(StandIn.account);
		post(new Runnable() {
			public void run() {
				loginListener.onLoginSuccess(user, data);
			}
		});
	}

	public static void pay(Activity activity, int amount, String itemName, int count, String callBackInfo,
			String callBackUrl, SFOnlinePayResultListener listener) {
		answer(listener, callBackInfo);
	}

	public static void charge(Activity activity, String itemName, int amount, int count, String callBackInfo,
			String callBackUrl, SFOnlinePayResultListener listener) {
		answer(listener, callBackInfo);
	}

	public static void exit(Activity activity, final SnowfishExitCallBack callBack) {
		post(new Runnable() {
			public void run() {
				callBack.onSDKExit(true);
			}
		});
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	private static void answer(final SFOnlinePayResultListener listener, final String callBackInfo) {
		final boolean paid = StandIn.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onSuccess(callBackInfo);
				} else {
					listener.onFailed(callBackInfo);
				}
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
