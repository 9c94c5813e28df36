/** Stand-in for the Yaowan SDK (com.yw.platform): init succeeds, login and switch sign in standin.StandIn.account, pay fails (-1) unless standin.StandIn.paid (0); results on the main thread. */
package com.yw.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yw.platform.base.model.YWAppInfo;

import standin.StandIn;

public class YWPlatform {

	private static final YWPlatform instance = new YWPlatform();
	public static final YWPlatform LOGOUT_TO_RESET_AUTO_LOGIN_CONFIG = instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String uid;

	public static YWPlatform getInstance() {
		return instance;
	}

	public void ywInital(YWAppInfo info, final YWCallBackListener.OnInitCompleteListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onComplete(0, "");
			}
		});
	}

	public void ywSetScreenOrientation(int orientation) {
	}

	public void ywLogin(Activity activity, final YWCallBackListener.OnLoginProcessListener listener) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				uid = account;
				listener.finishLoginProcess(0);
			}
		});
	}

	public void ywSwitchAccount(Activity activity, final YWCallBackListener.OnSwitchAccountListener listener) {
		final String account = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				uid = account;
				listener.onSwitchAccount(0);
			}
		});
	}

	public void quickReg(Activity activity, YWCallBackListener.OnQuickRegProcessListener listener) {
	}

	public String ywGetUid() {
		return uid;
	}

	public String isLogined(Activity activity) {
		return String.valueOf(uid != null);
	}

	public void ywLogout(YWPlatform mode, Activity activity) {
		uid = null;
	}

	public void ywFloatMenuView(Activity activity) {
	}

	public void ywHideFloatMenuView(Activity activity) {
	}

	public void ywPayForCoin(Activity activity, int rate, String productName, String orderId, int price, String ext,
			String serverId, String a, String b, String c, final YWCallBackListener.OnPayProcessListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.finishPayProcess(StandIn.paid ? 0 : -1);
			}
		});
	}

	public void ywSubmitGameLog(Activity activity, String serverId, String serverName, String roleId, String roleName,
			String level, String remark, YWCallBackListener.onSubmitGameLogListener listener) {
	}
}
