/** Stand-in for the Duwan SDK platform (com.duwan.sdk): init succeeds, login signs in standin.StandIn.account, pay reports unpaid unless standin.StandIn.paid; results on the main thread. */
package com.duwan.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.duwan.sdk.callback.DWCallback;

import standin.StandIn;

public class DWNetPlatform {

	private static final DWNetPlatform instance = new DWNetPlatform();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static DWNetPlatform getInstance() {
		return instance;
	}

	private void answer(final DWCallback callback, final int code, final String data) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onResult(code, data);
			}
		});
	}

	public void init(Activity activity, DWCallback callback) {
		answer(callback, 1, "");
	}

	public void setDebug(boolean debug) {
	}

	/** Code 5 with the account and its token, as the login callback reads them. */
	public void login(Activity activity, DWCallback callback) {
		String account = StandIn.account;
		answer(callback, 5, "{\"account_id\":\"" + account + "\",\"token\":\"tk" + Integer.toHexString(account.hashCode()) + "\"}");
	}

	public void logout() {
	}

	public void pay(Activity activity, Order order, DWCallback callback) {
		answer(callback, StandIn.paid ? 1 : 0, "");
	}
}
