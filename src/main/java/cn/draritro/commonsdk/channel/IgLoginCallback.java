/*
 * Handles IG SDK login and logout results for IgameSdkChannel. A login result arrives as a JSON
 * string. On result 0 the token, the user name and the user id passed through SignUtil.encode are
 * stored on the channel, and an "ok" message goes to the channel's handler; otherwise the handler
 * gets "err". A successful logout clears those fields and reports code 0 through the game
 * callback.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import cn.draritro.commonsdk.util.SignUtil;

import com.igamecool.sdk.callback.IGSDKLoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

class IgLoginCallback implements IGSDKLoginCallback {
	final IgameSdkChannel channel;

	IgLoginCallback(IgameSdkChannel channel) {
		this.channel = channel;
	}

	public void onLoginInFinish(String state) {
		try {
			JSONObject jsonObject;
			jsonObject = new JSONObject(state);
		int result = jsonObject.getInt("result");
		if (result == 0) {
		String id = jsonObject.getString("userName");
		channel.token = jsonObject.getString("userToken");
		// uid is static on the channel, so this value is what createOrder and submitExtendData
		// later check.
		channel.uid = SignUtil.encode(jsonObject.getString("userId"));
		channel.userName = id;
		Message msg = new Message();
		msg.obj = "ok";
		channel.handler.sendMessage(msg);
		} else {
		Message msg = new Message();
		msg.obj = "err";
		channel.handler.sendMessage(msg);
		}
		} catch (JSONException e) {
		// If the state string is malformed or lacks a key, no message is sent, so the game
		// receives no login result.
		e.printStackTrace();
		}
	}

	public void onLoginOutFinish(String state) {
		try {
		JSONObject jsonObject = new JSONObject(state);
		int result = jsonObject.getInt("result");
		if (result == 0) {
			channel.uid = "";
			channel.userName = "";
			channel.token = "";
			channel.callBack.logoutOnFinish("注销成功", 0);
		}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
