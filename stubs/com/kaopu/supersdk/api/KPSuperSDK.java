/**
 * Stand-in for the Kaopu super SDK (com.kaopu.supersdk): authorises the game, signs in standin.StandIn.account,
 * reports logouts to the registered listener, pays only when standin.StandIn.paid (otherwise the player cancels);
 * callbacks arrive on the main thread.
 */
package com.kaopu.supersdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kaopu.supersdk.callback.KPAuthCallBack;
import com.kaopu.supersdk.callback.KPLoginCallBack;
import com.kaopu.supersdk.callback.KPLogoutCallBack;
import com.kaopu.supersdk.callback.KPPayCallBack;
import com.kaopu.supersdk.model.UserInfo;
import com.kaopu.supersdk.model.params.PayParams;

import java.util.HashMap;

import standin.StandIn;

public class KPSuperSDK {

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static String gameName;
	private static boolean login;
	private static KPLogoutCallBack logoutCallBack;

	public static void auth(Activity activity, HashMap<String, String> params, final KPAuthCallBack callBack) {
		gameName = params.get("gameName");
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onAuthSuccess();
			}
		});
	}

	public static void registerLogoutCallBack(KPLogoutCallBack callBack) {
		logoutCallBack = callBack;
	}

	public static Object getGameName() {
		return gameName;
	}

	public static boolean isLogin() {
		return login;
	}

	public static void login(Activity activity, final KPLoginCallBack callBack) {
		final UserInfo user = new UserInfo(StandIn.account);
		handler.post(new Runnable() {
			@Override
			public void run() {
				login = true;
				callBack.onLoginSuccess(user);
			}
		});
	}

	public static void logoutAccount() {
		login = false;
		if (logoutCallBack != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					logoutCallBack.onLogout();
				}
			});
		}
	}

	public static void pay(Activity activity, PayParams params, final KPPayCallBack callBack) {
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callBack.onPaySuccess();
				} else {
					callBack.onPayCancle();
				}
			}
		});
	}

	public static void setUserGameRole(Activity activity, String level, String serverName, String roleName, int serverId) {
	}

	public static void showFloatView(Activity activity) {
	}

	public static void closeFloatView(Activity activity) {
	}

	public static void startGuide(Activity activity) {
	}

	public static void release() {
		login = false;
	}
}
