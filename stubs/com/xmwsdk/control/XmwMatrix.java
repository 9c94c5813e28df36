/** Stand-in for the Xmwan SDK (com.xmwsdk): login hands an authorization code for standin.StandIn.account, pay answers cancelled (99) unless standin.StandIn.paid (0); results on the main thread. */
package com.xmwsdk.control;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

import standin.StandIn;

public class XmwMatrix {

	private static final Handler handler = new Handler(Looper.getMainLooper());

	public static void initxmw(Activity activity, String packageName) {
	}

	private static void answer(final XmwIDispatcherCallback callback, final int code, final String data) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onFinished(code, data);
			}
		});
	}

	/** The authorization code names the account; the company's platform_api trades it for an access token. */
	public static void invokeLogin(Activity activity, XmwIDispatcherCallback callback, boolean landscape) {
		answer(callback, 0, "{\"authorization_code\":\"" + StandIn.account + "\"}");
	}

	public static void xmw_settoken(Activity activity, String token) {
	}

	public static void invokePay(Activity activity, XmwIDispatcherCallback callback, PayInfo info) {
		answer(callback, StandIn.paid ? 0 : 99, "");
	}

	public static void closeXmw(Activity activity) {
	}
}
