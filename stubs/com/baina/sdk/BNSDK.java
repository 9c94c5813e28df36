/** Stand-in for the Baina (BN) SDK: signs in standin.StandIn.account, orders pay only when standin.StandIn.paid. */
package com.baina.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.baina.sdk.entity.BNSDKOrderResult;

import standin.StandIn;

public class BNSDK {

	private static final BNSDK instance = new BNSDK();
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static BNSDK getInstance() {
		return instance;
	}

	public void init(Activity activity) {
	}

	public void setOrientation(int orientation) {
	}

	/** The player signs in: the BN user id is a number, derived here from the account name. */
	public void login(Activity activity, final OnBNSDKListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				int userId = StandIn.account.hashCode() & 0x7fffffff;
				listener.OnLoginFinish(userId, "ok", Integer.toHexString(userId));
			}
		});
	}

	public String order(Activity activity, final String orderNo, String productName, final int amount, String extra,
			String callbackUrl, final OnBNSDKListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (StandIn.paid) {
					listener.OnOrderFinish(100, new BNSDKOrderResult(orderNo, amount + ""));
				} else {
					listener.OnOrderCancel("cancelled");
				}
			}
		});
		return orderNo;
	}
}
