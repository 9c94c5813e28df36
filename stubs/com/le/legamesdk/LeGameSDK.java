/**
 * Stand-in for the LeTV game SDK (com.le.legamesdk): init succeeds, login signs in standin.StandIn.account,
 * the cashier reports a result only for a finished payment (standin.StandIn.paid; otherwise the player closes it),
 * the exit dialog is confirmed; callbacks arrive on the main thread.
 */
package com.le.legamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.letv.lepaysdk.smart.LePayInfo;

import java.util.HashMap;

import standin.StandIn;

public class LeGameSDK {

	public interface InitCallback {
		void onSdkInitResult(String Init_Status, String error_message);

		void onExitApplication();
	}

	public interface LoginCallback {
		void onLoginResult(HashMap sessionHashMap);

		void onLoginQuit();
	}

	public interface PayCallback {
		void onPayResult(String cooperator_order_number, String msg_str);
	}

	public interface ExitCallback {
		void onSdkExitConfirmed();

		void onSdkExitCanceled();
	}

	private final Handler handler = new Handler(Looper.getMainLooper());

	public static LeGameSDK init(Activity activity, final InitCallback callback) {
		LeGameSDK sdk = new LeGameSDK();
		sdk.handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onSdkInitResult("success", "");
			}
		});
		return sdk;
	}

	public void login(Activity activity, final LoginCallback callback, boolean switchAccount) {
		final HashMap<String, String> session = new HashMap<String, String>();
		session.put("letv_uid", StandIn.account);
		session.put("nickname", StandIn.account);
		session.put("access_token", "token-" + StandIn.account);
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onLoginResult(session);
			}
		});
	}

	public void pay(Activity activity, final LePayInfo payInfo, final PayCallback callback) {
		if (StandIn.paid) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					callback.onPayResult(payInfo.getCooperator_order_no(), "SUCCESS");
				}
			});
		}
	}

	public void exit(Activity activity, final ExitCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onSdkExitConfirmed();
			}
		});
	}

	public void resume(Activity activity) {
	}

	public void pause(Activity activity) {
	}
}
