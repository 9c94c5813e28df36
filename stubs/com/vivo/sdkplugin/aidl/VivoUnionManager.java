/** Stand-in for the vivo union SDK: signs in standin.StandIn.account through the registered account listeners, pays only when standin.StandIn.paid through the pay result listener; callbacks on the main thread, assist view calls do nothing. */
package com.vivo.sdkplugin.aidl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bbk.payment.payment.OnVivoPayResultListener;
import com.vivo.sdkplugin.accounts.OnVivoAccountChangedListener;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;

public class VivoUnionManager {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<OnVivoAccountChangedListener> accountListeners = new ArrayList<OnVivoAccountChangedListener>();
	private OnVivoPayResultListener payListener;

	public VivoUnionManager(Context context) {
	}

	public void registVivoAccountChangeListener(OnVivoAccountChangedListener listener) {
		accountListeners.add(listener);
	}

	public void unRegistVivoAccountChangeListener(OnVivoAccountChangedListener listener) {
		accountListeners.remove(listener);
	}

	public void bindUnionService() {
	}

	public void unBindUnionServie() {
	}

	public void startLogin(String appId) {
		final String userName = StandIn.account;
		final String openId = Integer.toHexString(("openid" + userName).hashCode());
		final String token = Integer.toHexString((userName + appId).hashCode());
		handler.post(new Runnable() {
			@Override
			public void run() {
				for (OnVivoAccountChangedListener listener : new ArrayList<OnVivoAccountChangedListener>(accountListeners)) {
					listener.onAccountLogin(openId, userName, token);
				}
			}
		});
	}

	public void showVivoAssitView(Activity activity) {
	}

	public void hideVivoAssitView(Activity activity) {
	}

	public void initVivoPaymentAndRecharge(Context context, OnVivoPayResultListener listener) {
		payListener = listener;
	}

	public void cancelVivoPaymentAndRecharge(OnVivoPayResultListener listener) {
		if (payListener == listener) {
			payListener = null;
		}
	}

	public void payment(Context context, Bundle bundle) {
		final String transNo = bundle.getString("transNo");
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (payListener != null) {
					payListener.onPayResult(transNo, paid);
				}
			}
		});
	}
}
