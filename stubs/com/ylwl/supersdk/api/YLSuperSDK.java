/** Stand-in for the Youlong super SDK (com.ylwl.supersdk): auth succeeds, login signs in standin.StandIn.account, logout reports to the registered listener, exit confirms, pay is cancelled unless standin.StandIn.paid; results on the main thread. */
package com.ylwl.supersdk.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ylwl.supersdk.callback.YLAuthCallBack;
import com.ylwl.supersdk.callback.YLExitCallBack;
import com.ylwl.supersdk.callback.YLLoginCallBack;
import com.ylwl.supersdk.callback.YLLogoutCallBack;
import com.ylwl.supersdk.callback.YLPayCallBack;
import com.ylwl.supersdk.model.params.PayParams;
import com.ylwl.supersdk.model.params.UserInfo;

import standin.StandIn;

public class YLSuperSDK {

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static YLLogoutCallBack logoutCallBack;

	public static void auth(Activity activity, Object params, final YLAuthCallBack callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onAuthSuccess();
			}
		});
	}

	public static void registerLogoutCallBack(YLLogoutCallBack callBack) {
		logoutCallBack = callBack;
	}

	public static void login(Activity activity, final YLLoginCallBack callBack) {
		final UserInfo user = new UserInfo(StandIn.account);
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onLoginSuccess(user);
			}
		});
	}

	public static void logoutAccount() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				logoutCallBack.onLogout();
			}
		});
	}

	public static void pay(Activity activity, PayParams params, final YLPayCallBack callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (StandIn.paid) {
					callBack.onPaySuccess();
				} else {
					callBack.onPayCancel();
				}
			}
		});
	}

	public static void exit(Activity activity, final YLExitCallBack callBack) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onExit();
			}
		});
	}

	public static void setUserGameRole(Activity activity, String roleName, String serverName, String displayName,
			String roleId, int grade) {
	}

	public static void appOnCreate(Application app) {
	}

	public static void appAttachBaseContext(Context context) {
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onNewIntent(Activity activity, Intent intent) {
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}
}
