/** Stand-in for the Shouyouzhijia pay SDK (com.sjwyx.app): login signs in standin.StandIn.account (its member id made from the name), pay fails unless standin.StandIn.paid; results on the main thread. */
package com.sjwyx.app.paysdk.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sjwyx.app.paysdk.domain.OrderInfo;
import com.sjwyx.app.paysdk.event.CallbackListener;

import standin.StandIn;

public class PaySdk {

	private static final PaySdk instance = new PaySdk();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final SdkInfo sdkInfo = new SdkInfo();

	public static PaySdk getInstance(Activity activity) {
		return instance;
	}

	public void init() {
	}

	public SdkInfo getSdkInfo() {
		return sdkInfo;
	}

	/** onSucc with the member id, account and auth token the login listener reads. */
	public void login(final CallbackListener listener) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				Bundle bundle = new Bundle();
				bundle.putLong("mid", account.hashCode() & 0x7fffffffL);
				bundle.putString("account", account);
				bundle.putString("cpAuthtoken", "tk" + Integer.toHexString(account.hashCode()));
				listener.onSucc(bundle);
			}
		});
	}

	public void pay(OrderInfo info, final CallbackListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (StandIn.paid) {
					listener.onSucc(new Bundle());
				} else {
					listener.onFail(new Bundle());
				}
			}
		});
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
