/** Stand-in for the Uucun passport SDK: signs in standin.StandIn.account and answers its callback on the main thread; float button calls do nothing. */
package com.uucun.android.passport.openApi;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class SdkOpenApi {

	private static UserInfo userInfo;

	public static void initSdk(Application app) {
	}

	public static void sdkStart() {
	}

	public static void openPassportSdk(Activity activity, final SdkCallback callback) {
		userInfo = new UserInfo(StandIn.account, Integer.toHexString(StandIn.account.hashCode()));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onResult(true);
			}
		});
	}

	public static boolean isLogined() {
		return userInfo != null;
	}

	public static UserInfo getUserInfo() {
		return userInfo;
	}

	public static void showFloatButton(SdkCallback callback) {
	}

	public static void hideFloatButton(boolean hide) {
	}

	public static void restoreFloatState() {
	}
}
