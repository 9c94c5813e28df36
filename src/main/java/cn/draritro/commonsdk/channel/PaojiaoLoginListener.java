/*
 * Receives the outcome of the login dialog opened by PaojiaoSdkAdapter.login and feeds it into the
 * common login flow. Generic errors report code -1 and login errors report code 2, both through
 * LoginManager.notifyLoginResult. On success it reads the user fields from the result Bundle and
 * stores the uid in the adapter's static userId and the nickname on the adapter. It then builds
 * session JSON for CommonBackLoginInfo and hands off to LoginManager.loginWithChannel with the
 * adapter's activity and callback.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;
import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.paojiao.sdk.CallbackListener;
import com.paojiao.sdk.PJApi;
import com.paojiao.sdk.PJError;

import org.json.JSONException;
import org.json.JSONObject;

class PaojiaoLoginListener extends CallbackListener {

	final PaojiaoSdkAdapter owner;
	
	PaojiaoLoginListener(PaojiaoSdkAdapter owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public void onError(Throwable error) {
		super.onError(error);
		LoginManager.notifyLoginResult(owner.activity, owner.callBack, -1);
	}

	@Override
	public void onLoginError(PJError error) {
		super.onLoginError(error);
		LoginManager.notifyLoginResult(owner.activity, owner.callBack, 2);
	}

	@Override
	public void onLoginSuccess(Bundle b) {
		super.onLoginSuccess(b);
		
		// The float widget and dialog are shown before the bundle is read, so they appear even if
		// building the JSON later fails.
		PJApi.showFloat(owner.activity);
		PJApi.showSimpleDialog(owner.activity);
		String token = b.getString("com.paojiao.sdk.TOKEN");
		String uid = b.getString("com.paojiao.sdk.UID");
		String userName = b.getString("com.paojiao.sdk.userName");
		String nickName = b.getString("com.paojiao.sdk.niceName");
		String createTime = b.getString("com.paojiao.sdk.createdTime");
		String lastLoginTime = b.getString("com.paojiao.sdk.activeTime");
		
		// userId is static so createOrder and PaojiaoRoleInfoTask can read it; until this runs,
		// createOrder returns "null" and submitExtendData does nothing.
		PaojiaoSdkAdapter.userId = uid;
		owner.nickName = nickName;
		
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("token", token);
			jsonObject.put("appId", owner.appId);
			jsonObject.put("channel", "pj");
			jsonObject.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
			CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			LoginManager.loginWithChannel(
					owner.activity,
					PaojiaoSdkAdapter.userId,
					owner.nickName,
					"pj", owner.callBack);
		} catch (JSONException e) {
			// A JSONException skips loginWithChannel, so the common callback receives no login
			// result.
			e.printStackTrace();
		}
	}

}
