/**
 * Stand-in for the ZhiDian game SDK (com.zhidian.gamesdk): init succeeds, login signs in
 * standin.StandIn.account with a session id derived from it, logout and exit sign out; on the main thread.
 * Its custom pay has no listener: nothing comes back from it.
 */
package com.zhidian.gamesdk.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zhidian.gamesdk.listener.ILogOutListener;
import com.zhidian.gamesdk.listener.ILoginListener;
import com.zhidian.gamesdk.listener.InitListener;

import standin.StandIn;

public class ZhiDianManager {

	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void init(Activity activity, int orientation, final InitListener initListener, ILoginListener loginListener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				initListener.initSuccess();
			}
		});
	}

	public static void showLogin(Activity activity, final ILoginListener listener) {
		final String userId = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.loginSuccess("session-" + userId, userId);
			}
		});
	}

	public static void logout(Activity activity, final ILogOutListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.logoutSuccess();
			}
		});
	}

	public static void exit(Activity activity, ILogOutListener listener) {
		logout(activity, listener);
	}

	public static void customPay(Activity activity, int yuan, String orderId) {
	}

	public static void showFloadButton(Activity activity, Menu[] menus) {
	}

	public static void setCpArea(String area) {
	}
}
