/** Stand-in for the Shoumeng SDK manager: init, login of standin.StandIn.account, logout, pay (unpaid unless standin.StandIn.paid); answers the init listener on the main thread. */
package com.sdklm.shoumeng.sdk.game;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sdklm.entity.CallbackInfo;
import com.sdklm.entity.SDKInitInfo;
import com.sdklm.entity.SDKLoginInfo;
import com.sdklm.entity.SDKPaymentInfo;
import com.sdklm.listener.OnSDKListener;

import standin.StandIn;

public class ShouMengSDKManager {

	private static final ShouMengSDKManager manager = new ShouMengSDKManager();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnSDKListener listener;

	public static ShouMengSDKManager getInstance(Activity activity) {
		return manager;
	}

	public void sdkInit(SDKInitInfo info) {
		listener = info.getSdkListener();
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onInit(0);
			}
		});
	}

	/** Signs in the stand-in account (0); no account: the login failed (201). */
	public void sdkLogin(SDKLoginInfo info) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onLogin(new CallbackInfo(account), account == null ? 201 : 0);
			}
		});
	}

	public void sdkLogout() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onLogout(0);
			}
		});
	}

	public void sdkPay(SDKPaymentInfo info) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onPay(StandIn.paid ? 0 : 402);
			}
		});
	}

	public void sdkFloat(boolean show) {
	}

	public void onSdkResume(Activity activity) {
	}

	public void onSdkPause(Activity activity) {
	}

	public void sdkDestroy() {
	}
}
