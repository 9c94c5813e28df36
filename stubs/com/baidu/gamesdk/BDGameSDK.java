/**
 * Stand-in for the Baidu game SDK: init succeeds, login signs in standin.StandIn.account, pay answers
 * cancelled unless standin.StandIn.paid, the exit dialog is confirmed; results arrive on the main thread.
 */
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.baidu.platformsdk.PayOrderInfo;

import standin.StandIn;

public class BDGameSDK {

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static String loginUid;
	private static String appKey;

	public static void initApplication(Application application) {
	}

	public static void oldDKSdkSetting(String appId, String appKey) {
	}

	public static void init(Activity activity, BDGameSDKSetting setting, final IResponse response) {
		appKey = setting.appKey;
		respond(response, 0, "init", null);
	}

	public static void login(IResponse response) {
		loginUid = StandIn.account;
		respond(response, 0, "login", null);
	}

	public static String getLoginUid() {
		return loginUid;
	}

	public static String getLoginAccessToken() {
		return loginUid == null ? null : loginUid + "@" + appKey;
	}

	public static void logout() {
		loginUid = null;
	}

	public static void pay(PayOrderInfo orderInfo, Object extra, IResponse response) {
		respond(response, StandIn.paid ? 0 : -30, StandIn.paid ? "paid" : "cancel", orderInfo);
	}

	public static void gameExit(Activity activity, final OnGameExitListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGameExit();
			}
		});
	}

	public static void setSuspendWindowChangeAccountListener(IResponse response) {
	}

	public static void setSessionInvalidListener(IResponse response) {
	}

	public static void getAnnouncementInfo(Activity activity) {
	}

	public static void showFloatView(Activity activity) {
	}

	public static void closeFloatView(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	private static void respond(final IResponse response, final int code, final String desc, final Object extra) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				response.onResponse(code, desc, extra);
			}
		});
	}
}
