/** Stand-in for the Youai (shouyoubang) SDK (com.youai.sdk): login dispatches a login event for standin.StandIn.account; pay dispatches a pay event only when standin.StandIn.paid, else an error event; on the main thread. */
package com.youai.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class YouaiSDK {

	public static final int LOGIN_ACTION_CODE = 1;
	public static final int PAY_ACTION_CODE = 2;
	public static final int EXIT_ACTION_CODE = 3;
	public static final int ERROR_ACTION_CODE = 4;

	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void init(String appId, String appKey) {
	}

	public static void setStyleName(String name) {
	}

	private static void dispatch(final YouaiSDKEventsListener listener, final int type, final Intent event) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onEventDispatch(type, event);
			}
		});
	}

	/** The login event carries the open id, a timestamp and a token signed from them. */
	public static void login(int code, YouaiSDKEventsListener listener, Activity activity) {
		String openId = StandIn.account;
		String time = System.currentTimeMillis() / 1000 + "";
		dispatch(listener, code, new Intent().putExtra("open_id", openId).putExtra("timestamp", time)
				.putExtra("token", Integer.toHexString((openId + time).hashCode())));
	}

	public static void pay(int code, String serverId, String roleName, String ext, YouaiSDKEventsListener listener, Activity activity) {
		pay(code, serverId, roleName, 0, ext, listener, activity);
	}

	public static void pay(int code, String serverId, String roleName, int amount, String ext, YouaiSDKEventsListener listener,
			Activity activity) {
		if (StandIn.paid) {
			dispatch(listener, code, new Intent().putExtra("order_id", ext));
		} else {
			dispatch(listener, ERROR_ACTION_CODE, new Intent().putExtra("err_msg", "cancelled"));
		}
	}

	public static void showFloatView(Activity activity) {
	}

	public static void hideFloatView() {
	}
}
