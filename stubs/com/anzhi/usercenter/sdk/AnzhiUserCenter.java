/** Stand-in for the Anzhi user-centre SDK: init succeeds, signs in standin.StandIn.account, reports logout and pay (paid only when standin.StandIn.paid) through its JSON callback, confirms its exit dialog; callbacks on the main thread. */
package com.anzhi.usercenter.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.AzOutGameInter;
import com.anzhi.usercenter.sdk.inter.InitSDKCallback;
import com.anzhi.usercenter.sdk.inter.KeybackCall;
import com.anzhi.usercenter.sdk.item.CPInfo;
import com.anzhi.usercenter.sdk.item.UserGameInfo;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandIn;

public class AnzhiUserCenter {

	private static AnzhiUserCenter instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private CPInfo cpInfo;
	private AzOutGameInter outGame;
	private AnzhiCallback callback;

	public static synchronized AnzhiUserCenter getInstance() {
		if (instance == null) {
			instance = new AnzhiUserCenter();
		}
		return instance;
	}

	public void azinitSDK(Activity activity, CPInfo cpInfo, final InitSDKCallback initCallback, AzOutGameInter outGame) {
		this.cpInfo = cpInfo;
		this.outGame = outGame;
		handler.post(new Runnable() {
			@Override
			public void run() {
				initCallback.initSdkCallcack();
			}
		});
	}

	public void setCallback(AnzhiCallback callback) {
		this.callback = callback;
	}

	public void setKeybackCall(KeybackCall keybackCall) {
	}

	public void setOpendTestLog(boolean open) {
	}

	public void setActivityOrientation(int orientation) {
	}

	public void login(Activity activity, boolean showFloat) {
		String uid = StandIn.account;
		answer("key_login", 200, "uid", uid, "login_name", uid, "sid", Integer.toHexString(uid.hashCode()));
	}

	public void logout(Activity activity) {
		answer("key_logout", 200);
	}

	public void pay(Activity activity, int type, int price, String desc, String orderId) {
		answer("key_pay", StandIn.paid ? 200 : 400, "order_id", orderId, "price", price + "");
	}

	public void azoutGame(boolean confirm) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				outGame.azOutGameInter(0);
			}
		});
	}

	public void showFloaticon() {
	}

	public void dismissFloaticon() {
	}

	public void viewUserInfo(Activity activity) {
	}

	public void submitGameInfo(Activity activity, UserGameInfo info) {
	}

	private void answer(String key, int code, String... pairs) {
		final JSONObject json = new JSONObject();
		try {
			json.put("callback_key", key);
			json.put("code", code);
			for (int i = 0; i + 1 < pairs.length; i += 2) {
				json.put(pairs[i], pairs[i + 1]);
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		final AnzhiCallback target = callback;
		handler.post(new Runnable() {
			@Override
			public void run() {
				target.onCallback(cpInfo, json.toString());
			}
		});
	}
}
