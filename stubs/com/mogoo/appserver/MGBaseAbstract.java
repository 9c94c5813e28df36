/**
 * Stand-in for the Mogoo game SDK: init succeeds (200), login signs in the stand-in account (mid = account,
 * saved as the SDK does for Util), logout and the exit dialog complete, pay completes only when StandIn.paid,
 * else is cancelled.
 */
package com.mogoo.appserver;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.mogoo.bean.UserInfo;
import com.mogoo.common.PaymentTO;
import com.mogoo.listener.DialogListener;
import com.mogoo.listener.ExitGameListener;
import com.mogoo.listener.PaymentListener;
import com.mogoo.listener.ServiceListener;
import com.mogoo.mg.Mogoo;

import standin.StandIn;

public class MGBaseAbstract {

	private static final MGBaseAbstract INSTANCE = new MGBaseAbstract();
	private DialogListener loginListener;
	private ServiceListener logoutListener;

	public static MGBaseAbstract getInstance(Class<Mogoo> type, Activity activity, String appId, String appKey) {
		return INSTANCE;
	}

	public void mgInit(Activity activity, boolean landscape, final MGCallbackListener callback) {
		post(new Runnable() {
			public void run() {
				callback.callback(200, "init ok");
			}
		});
	}

	public void setMgLoginListener(DialogListener listener) {
		loginListener = listener;
	}

	public void setMgLogoutListener(ServiceListener listener) {
		logoutListener = listener;
	}

	public void setMgSwitchAccountListener(DialogListener listener) {
	}

	public void mgLogin(Activity activity) {
		final Bundle values = new Bundle();
		values.putString("mg_prefix_mid", StandIn.account);
		values.putString("mg_prefix_token", "mgtoken-" + StandIn.account);
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("mg_prefix_mid", StandIn.account)
				.putString("mg_prefix_username", StandIn.account).commit();
		post(new Runnable() {
			public void run() {
				loginListener.onComplete(values);
			}
		});
	}

	public void mgLogout(Activity activity) {
		post(new Runnable() {
			public void run() {
				logoutListener.onComplete(new Bundle());
			}
		});
	}

	public void mgPayment(Activity activity, PaymentTO payment, final PaymentListener listener) {
		final boolean paid = StandIn.paid;
		post(new Runnable() {
			public void run() {
				if (paid) {
					listener.onComplete(new Bundle());
				} else {
					listener.onCannel();
				}
			}
		});
	}

	public void mgSendGameInfo(Activity activity, UserInfo userInfo) {
	}

	public void mgExitGame(Activity activity, final ExitGameListener listener) {
		post(new Runnable() {
			public void run() {
				listener.onNoThdExit();
			}
		});
	}

	public void mgDestroy(Activity activity) {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
