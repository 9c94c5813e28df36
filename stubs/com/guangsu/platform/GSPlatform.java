/**
 * Stand-in for the Guangsu platform SDK (com.guangsu.platform): signs in standin.StandIn.account, logs out,
 * pays only when standin.StandIn.paid; callbacks arrive on the main thread.
 */
package com.guangsu.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.guangsu.platform.listener.OnLoginListener;
import com.guangsu.platform.listener.OnLogoutListener;
import com.guangsu.platform.listener.OnOrderListener;
import com.guangsu.platform.model.GSAppInfo;
import com.guangsu.platform.model.GSOrderInfo;
import com.guangsu.platform.model.GSUserInfo;

import standin.StandIn;

public class GSPlatform {

	private static final GSPlatform instance = new GSPlatform();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static GSPlatform getInstance() {
		return instance;
	}

	public static void init(Activity activity, GSAppInfo info) {
	}

	public void login(Activity activity, final OnLoginListener listener) {
		final GSUserInfo user = new GSUserInfo(StandIn.account);
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.loginCallback(1, user);
			}
		});
	}

	public void logout(Activity activity, final OnLogoutListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.logoutCallback(1);
			}
		});
	}

	public void placeOrder(Activity activity, final GSOrderInfo info, final OnOrderListener listener) {
		final int result = StandIn.paid ? 1 : 0;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.orderCallback(result, info);
			}
		});
	}
}
