/** Stand-in for the Huanliu (zhiyou) SDK proxy: init, login of standin.StandIn.account, logout (reported to the init listener as an account switch), pay (unpaid unless standin.StandIn.paid), exit; answers on the main thread. */
package com.zhiyou.proxy;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zhiyou.common.OmnExitListener;
import com.zhiyou.common.OmnInitListener;
import com.zhiyou.common.OmnLoginListener;
import com.zhiyou.common.OmnPayListener;
import com.zhiyou.common.OmnResumeListener;
import com.zhiyou.common.PayData;
import com.zhiyou.common.SdkData;
import com.zhiyou.common.UserData;

import standin.StandIn;

public class SdkProxy {

	private static final SdkProxy proxy = new SdkProxy();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OmnInitListener initListener;
	private UserData user = new UserData(null);

	public static SdkProxy getInstance() {
		return proxy;
	}

	public void init(Activity activity, final OmnInitListener listener) {
		initListener = listener;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFinished(1);
			}
		});
	}

	/** Signs in the stand-in account (1); no account: the player cancelled (2). */
	public void login(Activity activity, Object extra, final OmnLoginListener listener) {
		final String account = StandIn.account;
		user = new UserData(account);
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFinished(account == null ? 2 : 1, "login");
			}
		});
	}

	public UserData getUserData() {
		return user;
	}

	public SdkData getSdkData() {
		return new SdkData();
	}

	public void logout(Activity activity) {
		user = new UserData(null);
		handler.post(new Runnable() {
			@Override
			public void run() {
				initListener.onSwitchAccount();
			}
		});
	}

	public void pay(Activity activity, final PayData data, final OmnPayListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFinished(StandIn.paid ? 1 : 2, "pay " + data);
			}
		});
	}

	public void onExit(Activity activity, final OmnExitListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onFinished();
			}
		});
	}

	public void onResume(Activity activity, OmnResumeListener listener) {
		listener.onFinished();
	}

	public void onPause(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void showbar(Activity activity, boolean show) {
	}
}
