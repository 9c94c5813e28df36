/*
 * Translates the ShouMeng SDK's init, login and pay result codes into calls on ShoumengSdk's
 * common callback. A successful login records the user id on ShoumengSdk, stores session data in
 * the CommonBackLoginInfo singleton, hands the user to LoginManager and shows the floating view.
 * Logout events are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sdklm.entity.CallbackInfo;
import com.sdklm.listener.OnSDKListener;
import com.sdklm.shoumeng.sdk.game.ShouMengSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * shoumeng回调类
 *
 */
class ShoumengListener implements OnSDKListener {
	
	final ShoumengSdk sdk;
	
	ShoumengListener(ShoumengSdk shoumengSdk) {
		this.sdk = shoumengSdk;
	}

	@Override
	public void onInit(int code) {
		// Code 0 reports success with 0; any other code reports failure with -1.
		if (code == 0) {
			sdk.callBack.initOnFinish("初始化成功", 0);
		}else {
			sdk.callBack.initOnFinish("初始化失败,获取参数失败", -1);
		}
	}

	@Override
	public void onLogin(CallbackInfo callbackInfo, int code) {
		if (code == 0) {//登陆成功 
			// The static userId enables createOrder and submitExtendData; openId is given the same
			// value.
			ShoumengSdk.userId = callbackInfo.getUserId();
			sdk.openId = ShoumengSdk.userId;
			JSONObject sessionData = new JSONObject();
			try {
				sessionData.put("user_id", callbackInfo.getUserAccount());
				sessionData.put("session_id", callbackInfo.getTokenInfo());
				sessionData.put("channel", "shoumeng");
				sessionData.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
				CommonBackLoginInfo.getInstance().setSessionData(sessionData);
				CommonBackLoginInfo.getInstance().hasCheck = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The same id is passed for both the user id and the name argument.
			LoginManager.loginWithChannel(sdk.activity, ShoumengSdk.userId, sdk.openId, "shoumeng", sdk.callBack);
			ShouMengSDKManager.getInstance(sdk.activity).sdkFloat(true);
		}else if (201 == code) {
			LoginManager.notifyLoginResult(sdk.activity, sdk.callBack, -1);
		}else if (203 == code) {
			LoginManager.notifyLoginResult(sdk.activity, sdk.callBack, -1);
		}

	}

	@Override
	public void onLogout(int code) {

	}

	@Override
	public void onPay(int code) {
		// Code 0 is reported as 0, and every other code, 402 included, is reported as -2.
		if (code == 0) {//充值成功
			LoginManager.notifyChargeResult(sdk.callBack, 0);
		}else if (402 == code) {
			LoginManager.notifyChargeResult(sdk.callBack, -2);
		} else {
			LoginManager.notifyChargeResult(sdk.callBack, -2);
		}
	}


}
