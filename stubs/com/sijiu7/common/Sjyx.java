/** Stand-in for the 49you SDK (com.sijiu7): init succeeds, login signs in standin.StandIn.account, payment answers unpaid (null) unless standin.StandIn.paid; results on the main thread. */
package com.sijiu7.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sijiu7.pay.SjyxPaymentInfo;
import com.sijiu7.user.LoginInfo;

import standin.StandIn;

public class Sjyx {

	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void onCreate(Activity activity) {
	}

	public static void startWelcomanie(Activity activity) {
	}

	public static void applicationInit(Activity activity) {
	}

	public static void initInterface(Activity activity, int appId, String appKey, String agent, boolean debug, final InitListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.Success("running");
			}
		});
	}

	public static void setUserListener(UserApiListenerInfo listener) {
	}

	public static void login(Activity activity, LoginInfo info, ApiListenerInfo listener) {
		answer(listener, new LoginMessageInfo(StandIn.account));
	}

	public static void payment(Activity activity, SjyxPaymentInfo info, ApiListenerInfo listener) {
		answer(listener, StandIn.paid ? info : null);
	}

	private static void answer(final ApiListenerInfo listener, final Object result) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess(result);
			}
		});
	}

	public static void setExtData(Activity activity, String agent, String type, String roleId, String roleName, String level,
			String serverId, String serverName, String money, String vip, String party) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public static void onNewIntent(Intent intent) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onstop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void exit(Activity activity) {
	}

	public static void applicationDestroy(Activity activity) {
	}
}
