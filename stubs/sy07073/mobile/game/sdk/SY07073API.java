/** Stand-in for the 07073 game SDK: init succeeds, signs in (and switches to) standin.StandIn.account, pays only when standin.StandIn.paid, confirms its exit dialog; JSON results on the main thread. */
package sy07073.mobile.game.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class SY07073API {

	private static SY07073API instance;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized SY07073API getInstance() {
		if (instance == null) {
			instance = new SY07073API();
		}
		return instance;
	}

	public void init(Activity activity, SDKCallBack callBack) {
		answer(callBack, "{\"state\":1,\"msg\":\"init\"}");
	}

	public void login(Activity activity, SDKCallBack callBack) {
		String username = StandIn.account;
		answer(callBack, "{\"state\":1,\"msg\":\"login\",\"data\":{\"username\":\"" + username + "\",\"token\":\""
				+ Integer.toHexString(username.hashCode()) + "\"}}");
	}

	public void switchAccount(Activity activity, SDKCallBack callBack, String username, String token) {
		login(activity, callBack);
	}

	public void pay(Activity activity, SDKCallBack callBack, String username, String token, int world, int amount,
			String extra) {
		answer(callBack, "{\"State\":" + (StandIn.paid ? 1 : 0) + "}");
	}

	public void exitSDK(Activity activity, SDKCallBack callBack) {
		answer(callBack, "CY_EXIT");
	}

	private void answer(final SDKCallBack callBack, final String result) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.callback(result);
			}
		});
	}
}
