/**
 * Stand-in for the Tianwan (tmgame) SDK: init succeeds (100), login signs in standin.StandIn.account (100),
 * pay answers failed (101) unless standin.StandIn.paid (100); results arrive on the main thread.
 */
package com.tmgame;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tmgame.bean.GameParamInfo;
import com.tmgame.bean.PayerInfo;
import com.tmgame.utils.TMOrientation;

import standin.StandIn;

public class TMGameSDK {

	private static TMGameSDK instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ClientInfo clientInfo;

	public static synchronized TMGameSDK defaultSDK() {
		if (instance == null) {
			instance = new TMGameSDK();
		}
		return instance;
	}

	public void setOrientation(TMOrientation orientation) {
	}

	public void initSDK(Activity activity, boolean debug, GameParamInfo info, TMCallBackListener listener) {
		answer(listener, 100);
	}

	public void login(Activity activity, TMCallBackListener listener) {
		clientInfo = new ClientInfo(StandIn.account, "key-" + StandIn.account);
		answer(listener, 100);
	}

	public ClientInfo getClientInfo() {
		return clientInfo;
	}

	public void pay(Activity activity, PayerInfo info, TMCallBackListener listener) {
		answer(listener, StandIn.paid ? 100 : 101);
	}

	public void exitSDK(Activity activity) {
	}

	private void answer(final TMCallBackListener listener, final int code) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.callback(code, "");
			}
		});
	}
}
