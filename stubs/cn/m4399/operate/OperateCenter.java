/** Stand-in for the 4399 operate-centre SDK: init, login and account switch of standin.StandIn.account, logout (reported to the init listener), recharge (unpaid unless standin.StandIn.paid), quit dialog (confirmed); answers on the main thread. */
package cn.m4399.operate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.draritro.commonsdk.channel.OperateLoginListener;
import cn.draritro.commonsdk.channel.OperateQuitListener;
import cn.draritro.commonsdk.channel.OperateRechargeListener;

import standin.StandIn;

public class OperateCenter {

	public interface OnInitGloabListener {
		void onInitFinished(boolean success, User user);

		void onSwitchUserAccountFinished(User user);

		void onUserAccountLogout(boolean fromUser, int code);
	}

	public interface OnLoginFinishedListener {
		void onLoginFinished(boolean result, int stCode, User user);
	}

	private static final OperateCenter center = new OperateCenter();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnInitGloabListener initListener;
	private User user;

	public static OperateCenter getInstance() {
		return center;
	}

	public static String getResultMsg(int code) {
		return code == 0 ? "success" : "failed " + code;
	}

	public void setConfig(OperateCenterConfig config) {
	}

	public void init(Activity activity, final OnInitGloabListener listener) {
		initListener = listener;
		user = null;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onInitFinished(true, user);
			}
		});
	}

	public boolean isLogin() {
		return user != null;
	}

	/** Signs in the stand-in account; no account: the login failed. */
	private void signIn(final OnLoginFinishedListener listener) {
		final User signedIn = new User(StandIn.account);
		user = StandIn.account == null ? null : signedIn;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onLoginFinished(user != null, user != null ? 0 : 16, signedIn);
			}
		});
	}

	public void login(Activity activity, OperateLoginListener listener) {
		signIn(listener);
	}

	public void switchAccount(Activity activity, OnLoginFinishedListener listener) {
		signIn(listener);
	}

	public void logout() {
		user = null;
		handler.post(new Runnable() {
			@Override
			public void run() {
				initListener.onUserAccountLogout(true, 0);
			}
		});
	}

	public void recharge(Activity activity, final int amount, final String orderId, String product,
			final OperateRechargeListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onRechargeFinished(StandIn.paid, StandIn.paid ? 0 : 1, orderId + " " + amount);
			}
		});
	}

	public void shouldQuitGame(Activity activity, final OperateQuitListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onQuitGame(true);
			}
		});
	}

	public void destroy() {
	}
}
