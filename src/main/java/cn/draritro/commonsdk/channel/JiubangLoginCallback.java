/*
 * Receives the SDK login callback for Game2324Plugin: code 1 builds session JSON with cp id, game
 * ids, session id and the returned id as token, marks it checked and starts server login under
 * "3g". Any other code reports login failure.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.jiubang.game2324.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class JiubangLoginCallback implements LoginCallBack {
	final Activity activity;
	final Game2324Plugin controller;

	JiubangLoginCallback(Game2324Plugin control, Activity act) {
		controller = control;
		activity = act;
	}

	@Override
	public void callback(int code, String userId, String sessionId) {
		if (code == 1) {
			// The returned userId is kept as Game2324Plugin.userToken and also sent as the session
			// token.
			Game2324Plugin.userToken = userId;
			JSONObject json = new JSONObject();

			try {
				json.put("cpid", PhoneInfoUtil.getCPID(activity));
				json.put("gameid", PhoneInfoUtil.getAppId(activity));
				json.put("sid", sessionId);
				json.put("token", userId);
				json.put("channel", "3g");
				// game_id uses the plugin's activity, while the other lookups use the activity
				// given to this callback.
				json.put("game_id", PhoneInfoUtil.getGameId(controller.activity));

				CommonBackLoginInfo
						.getInstance().setSessionData(json);

				CommonBackLoginInfo
						.getInstance().hasCheck = true;
				LoginManager.loginWithChannel(activity, userId,
						"", "3g", controller.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			controller.notifyLoginFailed();
		}
	}

}
