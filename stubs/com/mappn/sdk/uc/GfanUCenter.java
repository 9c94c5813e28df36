/** Stand-in for the Gfan (jifeng) user centre: signs in standin.StandIn.account; logout reports nothing. */
package com.mappn.sdk.uc;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class GfanUCenter {

	public static void login(Activity activity, final GfanUCCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess(new User(StandIn.account), 0);
			}
		});
	}

	public static void logout(Activity activity) {
	}
}
