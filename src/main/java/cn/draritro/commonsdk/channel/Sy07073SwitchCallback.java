/*
 * Handles the SDK account-switch reply the same way as login. State 1 replaces the stored username
 * and token and runs Sy07073VerifyTask again, so the new account is verified before LoginManager
 * hears of it. Other states or bad JSON report -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

/**
 * 切换回调监听
 */
class Sy07073SwitchCallback implements SDKCallBack {

	final Sy07073Channel channel;
	
	Sy07073SwitchCallback(Sy07073Channel channel){
		this.channel = channel;
	}
	
	@Override
	public void callback(String input) {
		try {
			JSONObject object = new JSONObject(input);
			int state = object.getInt("state");
			String msg = object.getString("msg");
			if (state == 1) {
				JSONObject data = object.getJSONObject("data");
				String username = data.getString("username");
				String token = data.getString("token");
				channel.username = username;
				channel.token = token;
				new Sy07073VerifyTask(channel).execute(new Void[0]);
			} else {
				LoginManager.notifyLoginResult(channel.activity, channel.callback, -1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			LoginManager.notifyLoginResult(channel.activity, channel.callback, -1);
		}
	}
}
