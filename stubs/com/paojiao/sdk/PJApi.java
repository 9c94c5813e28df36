/**
 * Stand-in for the Paojiao SDK: login signs in standin.StandIn.account (its uid, with a token derived from it),
 * pay is cancelled unless standin.StandIn.paid, role uploads are answered; float and dialogs do nothing.
 */
package com.paojiao.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.paojiao.sdk.bean.RoleInfo;
import com.paojiao.sdk.utils.HttpPost;

import standin.StandIn;

public class PJApi {

	private final String appKey;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private PJApi(String appKey) {
		this.appKey = appKey;
	}

	public static PJApi newInstance(Activity activity, int appId, String appKey, boolean debug) {
		return new PJApi(appKey);
	}

	public static void showFloat(Activity activity) {
	}

	public static void showSimpleDialog(Activity activity) {
	}

	public void openLoginDialog(final CallbackListener listener) {
		final Bundle user = new Bundle();
		user.putString("com.paojiao.sdk.UID", StandIn.account);
		user.putString("com.paojiao.sdk.TOKEN", Integer.toHexString((StandIn.account + appKey).hashCode()));
		user.putString("com.paojiao.sdk.userName", StandIn.account);
		user.putString("com.paojiao.sdk.niceName", StandIn.account);
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onLoginSuccess(user);
			}
		});
	}

	public void openPayActivity(final String subject, final float amount, String body, String ext,
			final CallbackListener listener) {
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.onPaymentSuccess(subject + " " + amount);
				} else {
					listener.onPaymentCancel(new Bundle());
				}
			}
		});
	}

	public void uploadPlayerInfo(final RoleInfo roleInfo, final HttpPost.HttpPostResponse response) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				response.response(roleInfo.toString());
			}
		});
	}
}
