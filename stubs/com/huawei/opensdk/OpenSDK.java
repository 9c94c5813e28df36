/** Stand-in for the Huawei open SDK: init succeeds, start signs in the stand-in account through the UserInfo listener. */
package com.huawei.opensdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huawei.gamebox.buoy.sdk.inter.UserInfo;

import java.util.HashMap;

import standin.StandIn;

public class OpenSDK {

	private static UserInfo listener;

	public static int init(Activity activity, String appId, String cpId, String buoyKey, UserInfo userInfo) {
		listener = userInfo;
		return 0;
	}

	public static void start() {
		final HashMap<String, String> info = new HashMap<String, String>();
		info.put("loginStatus", "1");
		info.put("userID", StandIn.account);
		info.put("userName", StandIn.account);
		info.put("accesstoken", "hwat-" + StandIn.account);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.dealUserInfo(info);
			}
		});
	}
}
