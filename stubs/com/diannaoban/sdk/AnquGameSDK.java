/** Stand-in for the Anqu game SDK (com.diannaoban.sdk): init, login of standin.StandIn.account, logout, pay (unpaid unless standin.StandIn.paid) and exit, answered on the main thread. */
package com.diannaoban.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.diannaoban.sdk.bean.PayArgs;
import com.diannaoban.sdk.iface.AnquCallbackListener;
import com.diannaoban.sdk.iface.AnquCallbackListenerNullException;

import org.json.JSONObject;

import standin.StandIn;

public class AnquGameSDK {

	private static final AnquGameSDK sdk = new AnquGameSDK();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String user;

	public static AnquGameSDK defaultSDK() {
		return sdk;
	}

	private void answer(final AnquCallbackListener listener, final int status, final Object data) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.callback(status, data);
			}
		});
	}

	public void initSDK(Activity activity, AnquCallbackListener listener) throws AnquCallbackListenerNullException {
		answer(listener, 1, "init ok");
	}

	public void setIsdebugmode(boolean debug) {
	}

	public void setLogoutCallbackListener(AnquCallbackListener listener) {
	}

	/** Signs in the stand-in account (2); no account is a failed login (-2). */
	public void login(Activity activity, AnquCallbackListener listener) throws AnquCallbackListenerNullException {
		user = StandIn.account;
		answer(listener, user == null ? -2 : 2, "login");
	}

	public String getUserid(Activity activity) {
		return user;
	}

	public String getSid(Activity activity) {
		return "sid_" + user;
	}

	public void logout(Activity activity, AnquCallbackListener listener) throws AnquCallbackListenerNullException {
		user = null;
		answer(listener, 4, "logout");
	}

	public void pay(Activity activity, PayArgs args, AnquCallbackListener listener) throws AnquCallbackListenerNullException {
		answer(listener, StandIn.paid ? 2 : -50, args);
	}

	public void exitSDK(Activity activity, AnquCallbackListener listener) {
		answer(listener, 5, "exit");
	}

	public void submitExtendData(Activity activity, String type, JSONObject data) {
	}

	public void onResume(Activity activity) {
	}

	public void onStop(Activity activity) {
	}
}
