/** Stand-in for the Xunlei (niux) mobile-game SDK: init, login of standin.StandIn.account, logout, charge (unpaid unless standin.StandIn.paid); tells the listener given to initMobileGame, on the main thread. */
package com.xunlei.niux.mobilegame.sdk.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xunlei.niux.mobilegame.sdk.listener.NiuxMobileGameListener;
import com.xunlei.niux.mobilegame.sdk.vo.User;

import standin.StandIn;

public class NiuxMobileGame {

	private static final NiuxMobileGame game = new NiuxMobileGame();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private NiuxMobileGameListener listener;

	public static NiuxMobileGame getInstance() {
		return game;
	}

	public void initMobileGame(String appId, String gameName, Object rate, Object productName, String channel,
			String appKey, final NiuxMobileGameListener listener, Activity activity) {
		this.listener = listener;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onSDKInitialized(200);
			}
		});
	}

	/** Signs in the stand-in account (0); no account: the login failed (-1). */
	public void login(Activity activity) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onLoginFinish(account == null ? -1 : 0, new User(account));
			}
		});
	}

	public void logout(Activity activity) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onLogout();
			}
		});
	}

	public void chargeCenter(Activity activity, String roleId, String serverId, final int amount, final String ext) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onChargeStart(0, ext, amount + "");
				listener.onChargeFinish(StandIn.paid ? 0 : -1, ext, amount + "");
			}
		});
	}

	public void createFloatView(Activity activity) {
	}

	public void destoryFloatView(Activity activity) {
	}
}
