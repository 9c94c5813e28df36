/**
 * Stand-in for the YayaWan SDK: login signs in standin.StandIn.account with a token derived from it; payment is
 * cancelled unless standin.StandIn.paid; the update check finds nothing; float menu and account manager do nothing.
 */
package com.yayawan.sdk.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yayawan.sdk.callback.YayaWanPaymentCallback;
import com.yayawan.sdk.callback.YayaWanUpdateCallback;
import com.yayawan.sdk.callback.YayaWanUserCallback;
import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.domain.User;

import standin.StandIn;

public class YayaWan {

	private static User user;

	public static void init(Activity activity) {
	}

	public static void stop(Activity activity) {
	}

	public static void accountManager(Activity activity) {
	}

	public static void update(Activity activity, YayaWanUpdateCallback callback) {
	}

	public static void login(Activity activity, final YayaWanUserCallback callback) {
		final User signedIn = new User(StandIn.account, Integer.toHexString(("yayawan" + StandIn.account).hashCode()));
		user = signedIn;
		post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(signedIn, 1);
			}
		});
	}

	public static void payment(Activity activity, final Order order, final YayaWanPaymentCallback callback) {
		final boolean paid = StandIn.paid;
		post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callback.onSuccess(user, order, 1);
				} else {
					callback.onCancel();
				}
			}
		});
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
