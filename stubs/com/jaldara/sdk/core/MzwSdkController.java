/**
 * Stand-in for the muzhiwan (Jaldara) SDK core (com.jaldara.sdk.core): init hands on to the project's dynamic
 * update (com.jaldara.sdk.dynamic.DynamicHandler), which fetches the config, updates and copies the core and binds
 * its service; init succeeds once that service connects. Login signs in standin.StandIn.account (a token derived
 * from it), pay answers paid only when standin.StandIn.paid, gift codes are accepted when not empty; callbacks
 * arrive on the main thread.
 */
package com.jaldara.sdk.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.jaldara.sdk.core.callback.MzwInitCallback;
import com.jaldara.sdk.core.callback.MzwLoignCallback;
import com.jaldara.sdk.core.callback.MzwPayCallback;
import com.jaldara.sdk.core.callback.MzwPostGiftCodeCallback;
import com.jaldara.sdk.dynamic.DynamicHandler;
import com.jaldara.sdk.service.MzwOrder;

import java.util.List;

import standin.StandIn;

public class MzwSdkController {

	private static final MzwSdkController instance = new MzwSdkController();
	private static int updateAuto;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static MzwSdkController getInstance() {
		return instance;
	}

	public static void setCHANNELS(List<Integer> list) {
	}

	public static void setMENUS(List<Integer> list) {
	}

	public static void setMZWPOINT(String point) {
	}

	public static int getUPDATE_AUTO() {
		return updateAuto;
	}

	public static String getUPDATE_ISFORCED() {
		return String.valueOf(DynamicHandler.CONFIG != null && DynamicHandler.CONFIG.isForce());
	}

	public void doUpdateAuto(int auto) {
		updateAuto = auto;
	}

	public void doUpdateAuto(String forced) {
	}

	public void init(Activity activity, int orientation, boolean autoUpdate, Object callback) {
		final MzwInitCallback initCallback = (MzwInitCallback) callback;
		DynamicHandler.initConfig(initCallback, activity, new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				initCallback.onResult(1, name.getClassName());
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
			}
		});
	}

	public void doLogin(Object callback) {
		final MzwLoignCallback loginCallback = (MzwLoignCallback) callback;
		final String token = "token-" + StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				loginCallback.onResult(1, token);
			}
		});
	}

	public void doLogout() {
	}

	public void doPay(final MzwOrder order, Object callback) {
		final MzwPayCallback payCallback = (MzwPayCallback) callback;
		final int result = StandIn.paid ? 1 : 0;
		handler.post(new Runnable() {
			@Override
			public void run() {
				payCallback.onResult(result, order);
			}
		});
	}

	public void doPostGiftCode(final String code, Object callback) {
		final MzwPostGiftCodeCallback giftCallback = (MzwPostGiftCodeCallback) callback;
		handler.post(new Runnable() {
			@Override
			public void run() {
				giftCallback.onResult(code == null || code.length() == 0 ? 0 : 1, code);
			}
		});
	}

	public void destory() {
	}
}
