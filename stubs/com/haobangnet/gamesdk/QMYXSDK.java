/**
 * Stand-in for the QMYX (haobangnet) game SDK: init, login (a session of standin.StandIn.account), logout and
 * exit answer 1 (success); pay answers 3 (failed) unless standin.StandIn.paid.
 */
package com.haobangnet.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.haobangnet.gamesdk.bean.OrderInfo;

import standin.StandIn;

public class QMYXSDK {

	private static String sessionId;

	public static void initSDK(Activity activity, boolean debug, QMYXLogLevel level, QMYXCallbackListener listener)
			throws QMYXCallbackListenerNullException {
		answer(listener, 1, "init");
	}

	public static void login(Activity activity, QMYXCallbackListener listener) throws QMYXCallbackListenerNullException {
		sessionId = StandIn.account;
		answer(listener, 1, "login");
	}

	/** The signed-in session, which the game's server checks: here the account itself. */
	public static String getSessionId() {
		return sessionId;
	}

	public static void logout(QMYXCallbackListener listener) throws QMYXCallbackListenerNullException {
		sessionId = null;
		answer(listener, 1, "logout");
	}

	public static void exitSDK(QMYXCallbackListener listener) throws QMYXCallbackListenerNullException {
		answer(listener, 1, "exit");
	}

	public static void pay(Activity activity, QMYXPaymentInfo info, QMYXCallbackListener listener)
			throws QMYXCallbackListenerNullException {
		answer(listener, StandIn.paid ? 1 : 3, new OrderInfo());
	}

	private static void answer(final QMYXCallbackListener listener, final int code, final Object data)
			throws QMYXCallbackListenerNullException {
		if (listener == null) {
			throw new QMYXCallbackListenerNullException();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.callback(code, data);
			}
		});
	}
}
