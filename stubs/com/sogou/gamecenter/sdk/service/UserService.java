/** Stand-in for the Sogou game-centre SDK: signs in standin.StandIn.account, on the main thread. */
package com.sogou.gamecenter.sdk.service;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;

import standin.StandIn;

public class UserService {

	private static final UserService instance = new UserService();

	public static UserService getInstance() {
		return instance;
	}

	public void login(Activity activity, final LoginCallbackListener listener) {
		final UserInfo user = new UserInfo(StandIn.account);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.loginSuccess(0, user);
			}
		});
	}
}
