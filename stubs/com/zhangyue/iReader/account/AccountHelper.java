/**
 * Stand-in for the Zhangyue account SDK (com.zhangyue): authorizes standin.StandIn.account (its open_uid,
 * with an access token derived from it); on the main thread.
 */
package com.zhangyue.iReader.account;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class AccountHelper {

	private final IAccountProviderListener listener;

	public AccountHelper(String appId, IAccountProviderListener listener) {
		this.listener = listener;
	}

	public void getAccount(Activity activity, boolean reauthorize) {
		final String openUid = StandIn.account;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onResult(true, openUid, "token-" + openUid);
			}
		});
	}
}
