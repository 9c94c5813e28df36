/**
 * Stand-in for the Niuwan (huasuo) game SDK: login signs in standin.StandIn.account as the login role,
 * pay answers failed unless standin.StandIn.paid; results arrive on the main thread.
 */
package com.niuwan.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.niuwan.gamecenter.sdk.entry.NiuOrderInfo;
import com.niuwan.gamesdk.sdkinterface.ILoginCallbackListener;
import com.niuwan.gamesdk.sdkinterface.IPayCallbackListener;

import standin.StandIn;

public class NiuSDKManager {

	private static NiuSDKManager instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String roleId;
	private String appKey;

	public static synchronized NiuSDKManager init(Activity activity) {
		instance = new NiuSDKManager();
		return instance;
	}

	public static NiuSDKManager getInstance() {
		return instance;
	}

	public void initialAppInfo(int appId, String appKey) {
		this.appKey = appKey;
	}

	public void initialAppInfo(int appId, String appKey, int channelId) {
		this.appKey = appKey;
	}

	public void niuLogin(Activity activity, final ILoginCallbackListener listener) {
		roleId = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onNiuLoginSuccess();
			}
		});
	}

	public String getLoginRoleId() {
		return roleId;
	}

	public String getLoginRoleName() {
		return roleId;
	}

	public String getLoginRoleToken() {
		return roleId + "@" + appKey;
	}

	public void niuPay(Activity activity, final NiuOrderInfo orderInfo, final IPayCallbackListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (StandIn.paid) {
					listener.onNiuPaySuccess(orderInfo);
				} else {
					listener.onNiuPayFail(-1);
				}
			}
		});
	}
}
