/**
 * Stand-in for the Caohua SDK (com.chsdk): signs in standin.StandIn.account (a numeric user id derived from it),
 * pays only when standin.StandIn.paid; callbacks arrive on the main thread.
 */
package com.chsdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chsdk.callback.HttpDataCallBack;
import com.chsdk.callback.UserLoginCallBack;
import com.chsdk.callback.UserPayCallBack;
import com.chsdk.entity.PayOrderEntity;

import standin.StandIn;

public class CHSDKInstace {

	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void CH_SDKInit(Activity activity) {
	}

	public static void CH_UserRegLoginPanel(final UserLoginCallBack callBack, boolean autoLogin) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.Success(account.hashCode() & 0x7fffffffL, "token-" + account);
			}
		});
	}

	public static void CH_PayActionPanel(String orderId, String serverId, int yuan, int rate, String productName,
			final UserPayCallBack callBack) {
		if (StandIn.paid) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					callBack.PaySuccess(new PayOrderEntity());
				}
			});
		}
	}

	public static void CH_UserLogout() {
	}

	public static void CH_EnterGame(String serverId, String serverName, String roleId, String roleName,
			HttpDataCallBack callBack) {
		report(callBack, roleId);
	}

	public static void CH_UserUpLevel(String serverId, String roleName, int level, HttpDataCallBack callBack) {
		report(callBack, roleName + ":" + level);
	}

	private static void report(final HttpDataCallBack callBack, final String what) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.HttpSuccess(what);
			}
		});
	}
}
