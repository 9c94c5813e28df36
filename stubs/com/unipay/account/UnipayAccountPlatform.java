/**
 * Stand-in for the Unipay account SDK: init succeeds, login and switch account sign in the stand-in account,
 * logout succeeds; user centre and float view do nothing.
 */
package com.unipay.account;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import standin.StandIn;

public class UnipayAccountPlatform {

	private static final UnipayAccountPlatform INSTANCE = new UnipayAccountPlatform();
	private UserInfo user;

	public static UnipayAccountPlatform getInstance() {
		return INSTANCE;
	}

	public static void init(Activity activity, String cpId, String clientKey, final AccountAPI.OnInitResultListener listener)
			throws AccountAPI.BusyException {
		post(new Runnable() {
			public void run() {
				listener.onResult(0, "init ok");
			}
		});
	}

	public void setAccountStatusChangedListener(AccountAPI.OnAccountStatusChangedListener listener) {
	}

	public UserInfo getCurrentUserInfo() {
		return user;
	}

	public void login(Activity activity, final AccountAPI.OnLoginResultListener listener) throws AccountAPI.BusyException {
		user = new UserInfo(StandIn.account);
		post(new Runnable() {
			public void run() {
				listener.onLoginResult(0);
			}
		});
	}

	public void switchAccount(Activity activity, final AccountAPI.OnSwitchAccountResultListener listener) {
		user = new UserInfo(StandIn.account);
		post(new Runnable() {
			public void run() {
				listener.onAccountSwitched();
			}
		});
	}

	public void logout(Activity activity, final AccountAPI.OnLogoutResultListener listener) {
		user = null;
		post(new Runnable() {
			public void run() {
				listener.onLogoutResult(0, "logout ok");
			}
		});
	}

	public void showFloatView(Activity activity) {
	}

	public void closeFloatView(Activity activity) {
	}

	public void enterUsercenter(Activity activity) {
	}

	public void exitSDK() {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
