/*
 * Handles the Downjoy login dialog result. State 2000 with login info stores the umid in
 * DangleChannel.userId, builds session JSON in CommonBackLoginInfo and continues with
 * LoginManager.loginWithChannel. States 2001 and 2002 report -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.downjoy.CallbackListener;
import com.downjoy.LoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

class DangleLoginListener implements CallbackListener {
	final DangleChannel channel;

	DangleLoginListener(DangleChannel dangleChannel) {
		this.channel=dangleChannel;
	}

	public void onLoginCallback(int states, LoginInfo info) {
		// Any other state, or a null info, reports nothing.
		if (states == 2000 && info != null) {
			String userId = info.getUmid();
			String username = info.getUserName();
			String token = info.getToken();
			DangleChannel.userId=userId;
			JSONObject jsonObject=new JSONObject();
			try {
				// The "+ \"\"" turns key id 0 into text before it is stored.
				jsonObject.put("appid", channel.keyIds[0]+"");
				jsonObject.put("token", token);
				jsonObject.put("umid", DangleChannel.userId);
				jsonObject.put("channel", "dangle");
				jsonObject.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
				// If building the JSON throws, the session data is not stored and loginWithChannel
				// is not called.
				CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
				CommonBackLoginInfo.getInstance().hasCheck=true;
				LoginManager.loginWithChannel(channel.activity, userId, username, "dangle", channel.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (states == 2001 && info != null) {
			LoginManager.notifyLoginResult(channel.activity, channel.callBack, -1);
		} else if (states == 2002 && info != null) {
			LoginManager.notifyLoginResult(channel.activity, channel.callBack, -1);
		}
		
	}

	@Override
	public void callback(int states, Object info) {
		// The cast assumes the SDK passes a LoginInfo or null.
		onLoginCallback(states, (LoginInfo) info);
	}

}
