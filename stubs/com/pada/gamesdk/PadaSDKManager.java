/** Stand-in for the Pada game SDK: signs in standin.StandIn.account as the login role, pays only when standin.StandIn.paid; callbacks on the main thread. */
package com.pada.gamesdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pada.gamesdk.sdkinterface.ILoginCallbackListener;
import com.pada.gamesdk.sdkinterface.IPayCallbackListener;
import com.pada.padasf.sdk.entry.PadaOrderInfo;

import standin.StandIn;

public class PadaSDKManager {

	private static PadaSDKManager instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String roleId;
	private String appKey;

	public static synchronized PadaSDKManager init(Activity activity) {
		if (instance == null) {
			instance = new PadaSDKManager();
		}
		return instance;
	}

	public static PadaSDKManager getInstance() {
		return instance;
	}

	public void initialAppInfo(int appId, String appKey, int version) {
		this.appKey = appKey;
	}

	public void padaLogin(Activity activity, final ILoginCallbackListener listener) {
		roleId = StandIn.account;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onPadaLoginSuccess();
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
		return Integer.toHexString((roleId + appKey).hashCode());
	}

	public void padaPay(Activity activity, final PadaOrderInfo order, final IPayCallbackListener listener) {
		final boolean paid = StandIn.paid;
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.onPadaPaySuccess(order);
				} else {
					listener.onPadaPayFail(20005);
				}
			}
		});
	}
}
