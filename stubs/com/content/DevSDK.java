/**
 * Stand-in for the WinAds (ddle) SDK (com.content): login answers the JSON of standin.StandIn.account;
 * the pay view closes with its result (paid only when standin.StandIn.paid); on the main thread.
 */
package com.content;

import android.os.Handler;
import android.os.Looper;

import com.plugin.interfaces.SDKListener;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class DevSDK {

	private final Handler handler = new Handler(Looper.getMainLooper());

	private void answer(final SDKListener listener, final Object result) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFinish(result);
			}
		});
	}

	public void hdLogin(SDKListener loginListener, SDKListener exitListener) {
		try {
			answer(loginListener, new JSONObject().put("appid", "ddle").put("gameuserid", StandIn.account)
					.put("username", StandIn.account).toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	public void hdPay(String orderId, String yuan, int count, String desc, String extra, String notifyUrl, String roleName,
			String serverId, SDKListener listener) {
		answer(listener, StandIn.paid ? "paid " + orderId : "cancelled " + orderId);
	}

	public void hdPersonalCenter(SDKListener listener) {
	}

	public void destory() {
	}
}
