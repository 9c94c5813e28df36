/** Stand-in for the AnGuo (kuaiyong) account and pay SDK: init succeeds, signs in standin.StandIn.account, logs out through the login listener, pays only when standin.StandIn.paid; callbacks on the main thread. */
package com.anguotech.sdk.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anguotech.sdk.bean.PayInfo;
import com.anguotech.sdk.bean.UserInfoLogin;
import com.anguotech.sdk.interfaces.InitCallBack;
import com.anguotech.sdk.interfaces.LoginCallBack;
import com.anguotech.sdk.interfaces.PayCallBack;

import standin.StandIn;

public class AnGuoManager {

	private static AnGuoManager instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private LoginCallBack loginCallBack;
	private String appKey;

	public static synchronized AnGuoManager Instance() {
		if (instance == null) {
			instance = new AnGuoManager();
		}
		return instance;
	}

	public void Init(Activity activity, final String appKey, final InitCallBack callBack) {
		this.appKey = appKey;
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onSuccess(appKey);
			}
		});
	}

	public void Login(final LoginCallBack callBack) {
		loginCallBack = callBack;
		final String uid = StandIn.account;
		final String tokenKey = Integer.toHexString((uid + appKey).hashCode());
		handler.post(new Runnable() {
			@Override
			public void run() {
				callBack.onLoginSuccess(new UserInfoLogin(uid, uid, tokenKey));
			}
		});
	}

	public void Logout() {
		final LoginCallBack callBack = loginCallBack;
		if (callBack != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					callBack.onLogoutSuccess("logout");
				}
			});
		}
	}

	public void Pay(final PayInfo payInfo, final PayCallBack callBack) {
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					callBack.onSuccess(payInfo);
				} else {
					callBack.onCancel();
				}
			}
		});
	}

	public void isShowBobble(Activity activity, boolean show) {
	}
}
