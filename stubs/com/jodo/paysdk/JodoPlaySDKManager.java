/** Stand-in for the Jodo pay SDK (com.jodo.paysdk): init succeeds, login signs in standin.StandIn.account with a session token made from it, pay answers failed (4) unless standin.StandIn.paid (3); results on the main thread. */
package com.jodo.paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jodo.paysdk.interfaces.InitCallbackListener;
import com.jodo.paysdk.interfaces.LoginCallbackListener;
import com.jodo.paysdk.interfaces.OrderCallbackListener;
import com.jodo.paysdk.interfaces.RoleLoadedCallbackListener;
import com.jodo.paysdk.model.JodoPayInfo;

import standin.StandIn;

public class JodoPlaySDKManager {

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static boolean loggedIn;

	public static void initSDK(Activity activity, final InitCallbackListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSdkInitFinished(0, "ok");
			}
		});
	}

	public static boolean isLogin(Activity activity) {
		return loggedIn;
	}

	public static void showLoginView(Activity activity, final LoginCallbackListener listener) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				loggedIn = true;
				listener.onLoginCallback(0, account, "st" + Integer.toHexString(account.hashCode()));
			}
		});
	}

	public static void showChangeAccountView(Activity activity, LoginCallbackListener listener) {
		showLoginView(activity, listener);
	}

	public static void showPayView(Activity activity, JodoPayInfo info, final OrderCallbackListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onOrderCallback("", StandIn.paid ? 3 : 4, "");
			}
		});
	}

	public static void onRoleLoaded(Activity activity, String serverId, String serverName, String roleName, int level,
			RoleLoadedCallbackListener listener) {
	}
}
