/** Stand-in for the Doudou (fh.gameplus) SDK: init, login of standin.StandIn.account, logout, pay (unpaid unless standin.StandIn.paid), answered on the main thread. */
package com.fh.gameplus;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class FHSDK {

	public interface Callback {
		void callback(int return_code, String return_msg, Map data);
	}

	private static final FHSDK sdk = new FHSDK();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static FHSDK getInstance() {
		return sdk;
	}

	private void answer(final Callback callback, final int code, final String msg, final Map data) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.callback(code, msg, data);
			}
		});
	}

	public void initialize(Activity activity, String appId, Callback callback) {
		answer(callback, 0, "init " + appId, null);
	}

	/** Signs in the stand-in account (0); no account: the player closed the login (-100). */
	public void login(Activity activity, boolean portrait, Callback callback) {
		String user = StandIn.account;
		Map<String, String> data = new HashMap<String, String>();
		data.put("userid", user);
		data.put("ticket", "ticket_" + user);
		answer(callback, user == null ? -100 : 0, "login", data);
	}

	public void logout(Activity activity, Callback callback) {
		answer(callback, 0, "logout", null);
	}

	public void pay(Activity activity, String orderId, String serverId, String productId, String appId, Callback callback) {
		answer(callback, StandIn.paid ? 0 : -1, "pay " + orderId, null);
	}

	public void destroy(Activity activity) {
	}
}
