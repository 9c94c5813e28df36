/** Stand-in for the ZenGame platform SDK: init succeeds, signs in standin.StandIn.account, pays only when standin.StandIn.paid. */
package com.zengame.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zengame.pay.ZenBuyInfo;
import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class ZenGamePlatform {

	private static final ZenGamePlatform instance = new ZenGamePlatform();
	private final Handler main = new Handler(Looper.getMainLooper());

	public class ZenHandler extends Handler {
	}

	public static ZenGamePlatform getInstance() {
		return instance;
	}

	public void setHandler(ZenHandler handler) {
	}

	public void setContext(Activity activity) {
	}

	public void init(RequestListener listener) {
		answer(listener, "{}", null);
	}

	/** Answers with the login JSON the plugin reads: userId, key, time. */
	public void login(Activity activity, boolean auto, RequestListener listener) {
		try {
			String time = System.currentTimeMillis() / 1000 + "";
			JSONObject json = new JSONObject();
			json.put("userId", StandIn.account);
			json.put("key", Integer.toHexString((StandIn.account + time).hashCode()));
			json.put("time", time);
			answer(listener, json.toString(), null);
		} catch (JSONException e) {
			answer(listener, null, e.getMessage());
		}
	}

	public void pay(Activity activity, ZenBuyInfo info, RequestListener listener) {
		answer(listener, StandIn.paid ? String.valueOf(info) : null, "unpaid");
	}

	public void showFloatingView(Activity activity) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onWindowFocusChanged() {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onDestroy() {
	}

	private void answer(final RequestListener listener, final String value, final String error) {
		main.post(new Runnable() {
			@Override
			public void run() {
				if (value != null) {
					listener.onComplete(value);
				} else {
					listener.onError(new ZenException(error));
				}
			}
		});
	}
}
