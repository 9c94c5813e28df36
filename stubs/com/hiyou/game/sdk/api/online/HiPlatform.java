/**
 * Stand-in for the Ribao (hiyou) SDK: entering the game signs in standin.StandIn.account (event 1), switching
 * accounts reports event 3 and signs in again, the recharge centre reports event 5 only when standin.StandIn.paid
 * (an unpaid recharge reports nothing); statistics and the welcome dialog do nothing.
 */
package com.hiyou.game.sdk.api.online;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.hiyou.game.sdk.api.common.DynamicParamsProvider;
import com.hiyou.game.sdk.api.common.OnPlatformEventListener;
import com.hiyou.game.sdk.api.common.User;

import standin.StandIn;

public class HiPlatform {

	private static OnPlatformEventListener listener;

	public static void init(Activity activity, OnlineConfig config, OnPlatformEventListener eventListener,
			DynamicParamsProvider provider) {
		listener = eventListener;
	}

	public static void enterGame(Activity activity) {
		Bundle extra = new Bundle();
		extra.putSerializable("extra_user", new User(StandIn.account, System.currentTimeMillis() / 1000 + ""));
		event(1, extra);
	}

	public static void changeAccount(Activity activity) {
		event(3, new Bundle());
		enterGame(activity);
	}

	public static void enterRechargeCenter(Activity activity, int amount) {
		if (StandIn.paid) {
			event(5, new Bundle());
		}
	}

	public static void sendEnterGameStatics() {
	}

	public static void showWelcomeDialog(Activity activity) {
	}

	private static void event(final int type, final Bundle extra) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onEventOccur(type, extra);
			}
		});
	}
}
