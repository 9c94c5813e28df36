/*
 * Receives the "ok" or "err" messages posted by the IG login and switch callbacks and finishes the
 * login on the handler's thread. On "ok" it stores session data holding the token and game id in
 * CommonBackLoginInfo and calls LoginManager.loginWithChannel. Any other value reports failure
 * code -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONObject;

class LoginResultHandler extends Handler {
	final IgameSdkChannel channel;

	LoginResultHandler(IgameSdkChannel channel) {
		this.channel = channel;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a non-null String.
		if (((String) msg.obj).equals("ok")) {
			JSONObject data = new JSONObject();
			try {
				data.put("userToken", channel.token);
				data.put("channel", "zlzs");
				data.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
				CommonBackLoginInfo.getInstance().hasCheck = true;
				CommonBackLoginInfo.getInstance().setSessionData(data);
			} catch (Exception e) {
			}
			// This runs even if building the session data above threw, because that exception is
			// ignored.
			LoginManager.loginWithChannel(channel.activity,
					channel.uid, channel.userName, "zlzs",
					channel.callBack);
		} else {
			LoginManager.notifyLoginResult(channel.activity,
					channel.callBack, -1);
		}
	}
}
