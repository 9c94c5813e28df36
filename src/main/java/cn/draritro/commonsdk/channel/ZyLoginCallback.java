/*
 * Completes a ZyscSdkChannel login started with showloginView. On result 0 it stores userId as the
 * static uid and saves uid, time, sign, channel "zysc" and game id as session data in
 * CommonBackLoginInfo. It then marks that data checked and passes the login to LoginManager with
 * an empty user name. Any other code reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class ZyLoginCallback implements LoginCallBack {
	final ZyscSdkChannel channel;

	ZyLoginCallback(ZyscSdkChannel channel) {
		this.channel = channel;
	}

	@Override
	public void callback(int resultCode, String userId, String time, String sign,
			String extra) {
		LogUtil.log("arg0 " + resultCode + "arg1 " + userId);

		if (resultCode == 0) {
			channel.uid = userId;
			JSONObject data = new JSONObject();
			try {
				data.put("uid", userId);
				data.put("time", time);
				data.put("sign", sign);
				data.put("channel", "zysc");
				data.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
				CommonBackLoginInfo.getInstance().setSessionData(data);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				// This call sits inside the try, so a JSONException while building the data skips
				// it and no login result is reported.
				LoginManager.loginWithChannel(channel.activity
						,userId
						, "", "zysc"
						, channel.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			LoginManager.notifyLoginResult(channel.activity
					, channel.callBack, -1);
		}
	}
}
