/**
 * Stand-in for the Kugou game SDK's platform: enterGame signs in the stand-in account (event 1 with the user),
 * the recharge centre reports event 6 (done) only when StandIn.paid, else event 7 (back to game); the exit dialog confirms.
 */
package com.kugou.game.sdk.api.online;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.kugou.game.sdk.api.common.KGPayInfo;
import com.kugou.game.sdk.api.common.OnExitListener;
import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;

import standin.StandIn;

public class KGPlatform {

	private static OnPlatformEventListener listener;
	private static User user;

	public static void init(Activity activity, OnlineConfig config, OnPlatformEventListener eventListener) {
		listener = eventListener;
	}

	public static void setDebugMode(boolean debug) {
	}

	public static void enterGame(Activity activity) {
		user = new User(StandIn.account);
		Bundle data = new Bundle();
		data.putSerializable("extra_user", user);
		event(1, data);
	}

	public static Object getCurrentUser() {
		return user;
	}

	public static void enterRechargeCenter(Activity activity, KGPayInfo payInfo) {
		event(StandIn.paid ? 6 : 7, new Bundle());
	}

	public static void enterRechargeCenter(Activity activity, KGPayInfo payInfo, int amount) {
		enterRechargeCenter(activity, payInfo);
	}

	public static void showWelcomeDialog(Activity activity) {
	}

	public static void sendEnterGameStatics(String roleName, int a, int b) {
	}

	public static void notifyGameInfoChanged(String roleName, int a) {
	}

	public static void exitGame(Activity activity, String roleName, int type, final OnExitListener exitListener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				exitListener.exitGame(0);
			}
		});
	}

	public static void release(boolean exit) {
		user = null;
	}

	private static void event(final int status, final Bundle data) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onEventOccur(status, data);
			}
		});
	}
}
