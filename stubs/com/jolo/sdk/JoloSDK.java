/** Stand-in for the Jolo SDK: its login screen (logoff) signs in standin.StandIn.account, pay answers unpaid unless standin.StandIn.paid; results go to the listeners given to initCallBack, on the main thread. */
package com.jolo.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.jolo.account.Jolo;
import com.jolo.jolopay.JoloPay;

import standin.StandIn;

public class JoloSDK {

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static Jolo.onAccountResult accountListener;
	private static JoloPay.onPayResult payListener;
	private static String gameCode;

	public static void initJoloSDK(Activity activity, String code) {
		gameCode = code;
	}

	public static void initCallBack(Jolo.onAccountResult account, JoloPay.onPayResult pay) {
		accountListener = account;
		payListener = pay;
	}

	/** Shows the login screen: the stand-in account signs in (RESULT_OK); no account: cancelled. */
	public static void logoff(Activity activity) {
		final String user = StandIn.account;
		final Intent intent = new Intent();
		intent.putExtra("user_name", user);
		intent.putExtra("user_id", user);
		intent.putExtra("user_session", "session_" + user);
		intent.putExtra("signature_string", gameCode + "|" + user);
		intent.putExtra("game_signature", "sign_" + user);
		handler.post(new Runnable() {
			@Override
			public void run() {
				accountListener.onAccount(user == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, intent);
			}
		});
	}

	public static void startPay(Activity activity, String order, String sign) {
		final Intent intent = new Intent();
		intent.putExtra("pay_resp_order", order);
		intent.putExtra("pay_resp_sign", sign);
		handler.post(new Runnable() {
			@Override
			public void run() {
				payListener.onPay(StandIn.paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
			}
		});
	}

	public static void releaseJoloSDK() {
	}
}
