/**
 * Stand-in for the AppChina user SDK (com.appchina): the splash ends at once, the login view signs in
 * standin.StandIn.account and closes (the view handed to the listener is the caller's activity); on the main thread.
 */
package com.appchina.usersdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class AccountManager {

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static boolean loggedIn;

	public static void initSetting(Activity activity) {
	}

	public static void openYYHSplash(Activity activity, int orientation, int millis, final SplashListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onAnimOver();
			}
		});
	}

	public static void openYYHLoginActivity(final Activity activity, int orientation, final CallBackListener listener, boolean auto) {
		final Account account = new Account();
		account.userId = StandIn.account;
		account.openName = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				loggedIn = true;
				listener.onLoginSuccess(activity, account);
			}
		});
	}

	public static boolean isLogin(Activity activity) {
		return loggedIn;
	}
}
