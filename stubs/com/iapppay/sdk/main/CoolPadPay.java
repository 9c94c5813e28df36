/**
 * Stand-in for the iapppay payment SDK (com.iapppay), Coolpad's build: pay answers 0 with the signed request
 * echoed as the signed result when standin.StandIn.paid, else the player cancelled (2); on the main thread.
 */
package com.iapppay.sdk.main;

import android.app.Activity;

import com.iapppay.interfaces.authentactor.AccountBean;
import com.iapppay.interfaces.callback.IPayResultCallback;

public class CoolPadPay {

	public static void init(Activity activity, int orientation, String appId) {
	}

	public static AccountBean buildAccount(Activity activity, String accessToken, String appId, String userId) {
		return new AccountBean();
	}

	public static void startPay(Activity activity, String params, AccountBean account, IPayResultCallback callback) {
		IAppPay.startPay(activity, params, callback);
	}
}
