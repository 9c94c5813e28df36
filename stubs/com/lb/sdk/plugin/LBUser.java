/** Stand-in for the Liebao (LB) SDK: signs in standin.StandIn.account, logs out, has an exit dialog the player confirms. */
package com.lb.sdk.plugin;

import android.os.Handler;
import android.os.Looper;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;

import standin.StandIn;

public class LBUser {

	private static final LBUser INSTANCE = new LBUser();

	public static LBUser getInstance() {
		return INSTANCE;
	}

	public boolean isSupport(String feature) {
		return "exit".equals(feature);
	}

	public void login() {
		String time = System.currentTimeMillis() / 1000 + "";
		final LoginResult result = new LoginResult(1, StandIn.account, time,
				Integer.toHexString((StandIn.account + time).hashCode()));
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				LBSDK.getInstance().listener.onLoginResult(result);
			}
		});
	}

	public void logout() {
		answer(false);
	}

	public void exit() {
		answer(true);
	}

	private void answer(final boolean exit) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (exit) {
					LBSDK.getInstance().listener.onExit(new Response(1));
				} else {
					LBSDK.getInstance().listener.onLogout(new Response(1));
				}
			}
		});
	}
}
