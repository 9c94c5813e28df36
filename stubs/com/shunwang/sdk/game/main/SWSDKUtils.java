/**
 * Stand-in for the ShunWang SDK: login hands back a ticket for standin.StandIn.account, then signs it in;
 * logout reports through the login listener; pay fails unless standin.StandIn.paid; splash and float do nothing.
 */
package com.shunwang.sdk.game.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.shunwang.sdk.game.entity.PayData;
import com.shunwang.sdk.game.listener.OnLoginResponseListener;
import com.shunwang.sdk.game.listener.OnPayResponseListener;
import com.shunwang.sdk.game.listener.OnSplashListener;
import com.shunwang.sdk.game.login.UserInfo;
import com.shunwang.sdk.game.utils.Md5Encrypt;

import standin.StandIn;

public class SWSDKUtils {

	private static final SWSDKUtils INSTANCE = new SWSDKUtils();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnLoginResponseListener loginListener;

	public static SWSDKUtils getInstance() {
		return INSTANCE;
	}

	public void startSplash(Activity activity, OnSplashListener listener) {
	}

	public void showFloatingView(Activity activity) {
	}

	public void hideFloatingView(Activity activity) {
	}

	public void setSession(Activity activity, String accessToken, String refreshToken, String guid) {
	}

	public void login(Activity activity, final String siteId, String gameId, final String secret, String rsaKey,
			final OnLoginResponseListener listener) {
		loginListener = listener;
		final String member = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onTicketBack(new UserInfo(member, Md5Encrypt.encrypt(siteId + member + secret)));
				listener.onLoginSucceed(Md5Encrypt.encrypt("guid" + member), member);
			}
		});
	}

	public void logout(Activity activity) {
		final OnLoginResponseListener listener = loginListener;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onLogOutSucceed();
			}
		});
	}

	public void pay(Activity activity, PayData payData, final OnPayResponseListener listener) {
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.onPaySucceed();
				} else {
					listener.onPayFailed(-1);
				}
			}
		});
	}
}
