/**
 * Stand-in for the 65 (fanyue) SDK's manager: init succeeds, the login dialog signs in the stand-in account,
 * there is no update; its pay page reports nothing back (the SDK gives it no listener).
 */
package com.android.fanyue.sdk.manage;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.fanyue.sdk.apiinterface.ChangeUserCallBack;
import com.android.fanyue.sdk.apiinterface.InitCallBack;
import com.android.fanyue.sdk.apiinterface.LoginCallBack;
import com.android.fanyue.sdk.apiinterface.UpdateCallBack;
import com.android.fanyue.sdk.model.UserModel;

import standin.StandIn;

public class _65PayManager {

	private static final _65PayManager INSTANCE = new _65PayManager();

	public static _65PayManager getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, String key, int orientation, final InitCallBack initCallBack, ChangeUserCallBack changeUser) {
		post(new Runnable() {
			public void run() {
				initCallBack.initSuccess("init ok");
			}
		});
	}

	public void loginDialog(Activity activity, final LoginCallBack loginCallBack) {
		final UserModel user = new UserModel(StandIn.account);
		post(new Runnable() {
			public void run() {
				loginCallBack.loginSuccess(user);
			}
		});
	}

	public void requestUpdateMsg(Context context, boolean isLiandui, final UpdateCallBack updateCallBack) {
		post(new Runnable() {
			public void run() {
				updateCallBack.noUpdate();
			}
		});
	}

	public void creatFloatButton(Activity activity, boolean show, int x, float y, LoginCallBack loginCallBack) {
	}

	public void hideFloatButton() {
	}

	public void gamePayMoney(Activity activity, String money, String serverId, String goodsDesc, String callbackInfo) {
	}

	public void getServer(Activity activity, String serverId, String level, String serverName, String roleName) {
	}

	public void clearSDKData() {
	}

	private static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
