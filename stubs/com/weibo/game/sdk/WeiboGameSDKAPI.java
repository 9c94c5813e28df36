/** Stand-in for the Weibo (Sina) game SDK: signs in standin.StandIn.account, pays only when standin.StandIn.paid, confirms its exit dialog; results through SinaGameCallBack on the main thread. */
package com.weibo.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.weibo.game.sdk.callback.SinaGameCallBack;
import com.weibo.game.sdk.callback.SinaUser;

import standin.StandIn;

public class WeiboGameSDKAPI {

	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void init(Activity activity) {
	}

	public static void login(Activity activity, SinaGameCallBack callBack) {
		String uid = StandIn.account;
		answer(callBack, 1, new SinaUser(uid, uid, Integer.toHexString(uid.hashCode())));
	}

	public static void logout(Activity activity) {
	}

	public static void pay(Activity activity, int amount, String name, String desc, String extra, SinaGameCallBack callBack) {
		answer(callBack, StandIn.paid ? 1 : 2, extra);
	}

	public static void exit(Activity activity, SinaGameCallBack callBack) {
		answer(callBack, 1, null);
	}

	private static void answer(final SinaGameCallBack callBack, final int state, final Object data) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onResult(state, data);
			}
		});
	}
}
