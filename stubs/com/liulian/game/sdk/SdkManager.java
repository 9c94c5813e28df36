/**
 * Stand-in for the Liulian game SDK: init succeeds (101), login signs in standin.StandIn.account with a
 * session id (210, {"sid": ...}), pay answers cancelled (222) unless standin.StandIn.paid (223); on the main thread.
 */
package com.liulian.game.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.cd.ll.game.sdk.SDKCallBackListener;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class SdkManager {

	private static SdkManager instance;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized SdkManager defaultSDK() {
		if (instance == null) {
			instance = new SdkManager();
		}
		return instance;
	}

	public void initSDK(Activity activity, LiulianSdkSetting setting, SDKCallBackListener listener) {
		answer(listener, 101, "");
	}

	public void login(Activity activity, SDKCallBackListener listener) {
		try {
			answer(listener, 210, new JSONObject().put("sid", "sid-" + StandIn.account).toString());
		} catch (JSONException e) {
			answer(listener, 211, e.getMessage());
		}
	}

	public void pay(Activity activity, float amount, String productName, String serverId, String roleId,
			String roleName, String orderId, SDKCallBackListener listener) {
		answer(listener, StandIn.paid ? 223 : 222, orderId);
	}

	public void showNotifyMsg(Activity activity) {
	}

	public void hideNotifyMsg() {
	}

	public void showFloatingButton(Activity activity) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onNewIntent(Activity activity, Intent intent) {
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}

	public void onRestart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	private void answer(final SDKCallBackListener listener, final int code, final String data) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.callBack(code, data);
			}
		});
	}
}
