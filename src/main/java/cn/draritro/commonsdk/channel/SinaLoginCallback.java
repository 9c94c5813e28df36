/*
 * Handles the Sina login result. States 0, 2 and 3 report login failure with code -1. State 1
 * stores the user's id and name on the channel, builds session JSON for the common server check,
 * and logs in through LoginManager with channel "sina". Any other state does nothing.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.weibo.game.sdk.callback.SinaGameCallBack;
import com.weibo.game.sdk.callback.SinaUser;

import org.json.JSONException;
import org.json.JSONObject;

class SinaLoginCallback implements SinaGameCallBack {
	final SinaSdkChannel owner;

	SinaLoginCallback(SinaSdkChannel sinaSdkChannel) {
		owner = sinaSdkChannel;
	}

	@Override
	public void onResult(int state, Object data) {
		switch (state) {
		case 0:
			LoginManager.notifyLoginResult(owner.activity, owner.callBack, -1);
			break;
		case 1:
			// In state 1 the data must be a SinaUser; any other type throws ClassCastException
			// here.
			SinaUser user = (SinaUser) data;
			LogUtil.log("user = " + user.toString());

			// This writes the static uid, so every SinaSdkChannel instance sees this login.
			owner.uid = user.getId();
			owner.userName = user.getUserName();

			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("suid", owner.uid);
				// replace removes every "sina_" in the stored key, so a value of sina_abc is sent
				// as abc.
				jsonObject.put("appkey",
						PhoneInfoUtil.getSinaGameAppkey(owner.activity).replace("sina_", ""));
				jsonObject.put("deviceid", PhoneInfoUtil.getImeiCode(owner.activity));
				jsonObject.put("token", user.getToken());
				jsonObject.put("channel", "sina");
				jsonObject.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
				CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
				CommonBackLoginInfo.getInstance().hasCheck = true;

				// Passes the Sina user name where the Ledi channel passes the uid a second time.
				LoginManager.loginWithChannel(owner.activity, owner.uid, owner.userName, "sina", owner.callBack);
			} catch (JSONException e) {
				// Any put throws before setSessionData, so on a JSON failure neither the session
				// data nor the login happens, and the game gets no result.
				e.printStackTrace();
			}

			break;
		case 2:
			LoginManager.notifyLoginResult(owner.activity, owner.callBack, -1);
			break;
		case 3:
			LoginManager.notifyLoginResult(owner.activity, owner.callBack, -1);
			break;
		}

	}

}
