/**
 * Stand-in for the PPS game SDK (com.pps.sdk): signs in standin.StandIn.account (changing account signs
 * out first), pays (2) only when standin.StandIn.paid, else the player cancelled (3); on the main thread.
 */
package com.pps.sdk.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pps.sdk.listener.PPSPlatformListener;
import com.pps.sdk.services.PPSUser;

import standin.StandIn;

public class PPSPlatform {

	private static final PPSPlatform instance = new PPSPlatform();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private PPSUser user;

	public static void initPPSPlatform(Activity activity, String appId) {
	}

	public static PPSPlatform getInstance() {
		return instance;
	}

	public boolean isLogin() {
		return user != null;
	}

	public void initSlideBar(Activity activity) {
	}

	public void ppsLogin(Activity activity, final PPSPlatformListener listener) {
		final PPSUser signedIn = new PPSUser();
		signedIn.uid = StandIn.account;
		signedIn.name = StandIn.account;
		signedIn.timestamp = System.currentTimeMillis() / 1000 + "";
		handler.post(new Runnable() {
			@Override
			public void run() {
				user = signedIn;
				listener.loginResult(1, signedIn);
			}
		});
	}

	public void ppsChangeAccount(Activity activity, final PPSPlatformListener listener) {
		user = null;
		listener.logout();
		ppsLogin(activity, listener);
	}

	public void ppsPayment(Activity activity, String roleId, String serverId, String extra, final PPSPlatformListener listener) {
		final int result = StandIn.paid ? 2 : 3;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.paymentResult(result);
			}
		});
	}
}
