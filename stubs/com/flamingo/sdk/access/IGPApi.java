/**
 * Stand-in for the Guopan SDK (com.flamingo.sdk): init succeeds, login signs in standin.StandIn.account,
 * buy answers unpaid (code 4) unless standin.StandIn.paid, exit is confirmed (code 1); results on the main thread.
 */
package com.flamingo.sdk.access;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class IGPApi {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String uin;

	public void setLogOpen(boolean open) {
	}

	public String getVersion() {
		return "standin";
	}

	public void initSdk(Activity activity, String gameId, String channel, final IGPSDKInitObsv observer) {
		final GPSDKInitResult result = new GPSDKInitResult();
		handler.post(new Runnable() {
			@Override
			public void run() {
				observer.onInitFinish(result);
			}
		});
	}

	public void login(Activity activity, final IGPUserObsv observer) {
		uin = StandIn.account;
		final GPUserResult result = new GPUserResult();
		handler.post(new Runnable() {
			@Override
			public void run() {
				observer.onFinish(result);
			}
		});
	}

	public String getLoginUin() {
		return uin;
	}

	public String getAccountName() {
		return uin;
	}

	public void logout() {
		uin = null;
	}

	public void buy(GPSDKGamePayment payment, final IGPPayObsv observer) {
		final GPPayResult result = new GPPayResult();
		result.mErrCode = StandIn.paid ? 0 : 4;
		handler.post(new Runnable() {
			@Override
			public void run() {
				observer.onPayFinish(result);
			}
		});
	}

	public void exit(final IGPExitObsv observer) {
		final GPExitResult result = new GPExitResult();
		result.mResultCode = 1;
		handler.post(new Runnable() {
			@Override
			public void run() {
				observer.onExitFinish(result);
			}
		});
	}
}
