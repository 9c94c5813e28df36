/** Stand-in for Tencent YSDK: login signs in standin.StandIn.account on QQ (platform 1; ePlatform.None signs in
 * with QQ too) or WeChat (2), recharge pays only when standin.StandIn.paid; answers on the main thread.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import standin.StandIn;

public class YSDKApi {

	private static final Handler handler = new Handler(Looper.getMainLooper());
	private static UserListener userListener;

	public static void onCreate(Activity activity) {
	}

	public static void setUserListener(UserListener listener) {
		userListener = listener;
	}

	public static void setBuglyListener(BuglyListener listener) {
	}

	public static void handleIntent(Intent intent) {
	}

	public static void login(ePlatform platform) {
		final UserLoginRet ret = new UserLoginRet();
		ret.platform = platform == ePlatform.WX ? 2 : 1;
		ret.open_id = StandIn.account;
		ret.user_id = StandIn.account;
		ret.pf = "standin";
		ret.pf_key = Integer.toHexString(ret.open_id.hashCode());
		handler.post(new Runnable() {
			@Override
			public void run() {
				userListener.OnLoginNotify(ret);
			}
		});
	}

	public static void getLoginRecord(UserLoginRet ret) {
	}

	public static void queryUserInfo(ePlatform platform) {
	}

	public static void logout() {
	}

	public static void recharge(String zoneId, String money, boolean isCanChange, byte[] resData, String midasExt,
			final PayListener listener) {
		final PayRet ret = new PayRet();
		if (StandIn.paid) {
			ret.payState = 0;
			ret.realSaveNum = Integer.parseInt(money);
			ret.extendInfo = midasExt;
		} else {
			ret.ret = 1;
			ret.flag = 4001;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.OnPayNotify(ret);
			}
		});
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static void onRestart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}
}
