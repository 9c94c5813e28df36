/** Stand-in for the China Unicom (Wo store) billing SDK: a purchase answers 1 (paid) only when StandIn.paid, else 3 (failed). */
package com.unicom.dcLoader;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class Utils {

	private static final Utils INSTANCE = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String code, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		return INSTANCE;
	}

	public void initSDK(Application application, UnipayPayResultListener listener) {
	}

	public void initPayContext(Activity activity, UnipayPayResultListener listener) {
	}

	public void payOnlineWithWostre(Activity activity, final String code, String type, String orderId,
			final UnipayPayResultListener listener) {
		final boolean paid = StandIn.paid;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.PayResult(code, paid ? 1 : 3, 0, paid ? "" : "unpaid");
			}
		});
	}

	public void onResume(Activity activity) {
	}

	public void onPause(Activity activity) {
	}
}
