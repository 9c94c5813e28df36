/**
 * Stand-in for the Coolpad account SDK (com.coolcloud.uac): login authorizes standin.StandIn.account,
 * answering the authorization code (the account itself here, which the game server exchanges) on the
 * handler the caller gave.
 */
package com.coolcloud.uac.android.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

import standin.StandIn;

public class Coolcloud {

	private static final Coolcloud instance = new Coolcloud();
	private final GameAssistApi assist = new GameAssistApi();

	public static Coolcloud get(Activity activity, String appId) {
		return instance;
	}

	public Object getGameAssistApi(Activity activity) {
		return assist;
	}

	public void login(Activity activity, Bundle input, Handler handler, final OnResultListener listener) {
		final Bundle data = new Bundle();
		data.putString("code", StandIn.account);
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onResult(data);
			}
		});
	}

	public void loginNew(Activity activity, Bundle input, Handler handler, OnResultListener listener) {
		login(activity, input, handler, listener);
	}
}
