/*
 * Handles the ch login panel result. On success it stores the numeric user id in ChChannel.userId
 * and builds session JSON in CommonBackLoginInfo from the app id, user id, token, time, channel
 * and game id. It then marks the session checked and continues with LoginManager.loginWithChannel.
 * Failure and cancel both report -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.chsdk.callback.UserLoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class ChLoginCallBack extends UserLoginCallBack {
	final ChChannel channel;

	ChLoginCallBack(ChChannel chChannel) {
		this.channel=chChannel;
	}

	@Override
	public void Success(long mUserID, String mToken) {
		LogUtil.log("User Login Success UserID:" + String.valueOf(mUserID));
		ChChannel.userId=mUserID+"";
		JSONObject jsonObject=new JSONObject();
		try {
			jsonObject.put("AppID", channel.appId);
			jsonObject.put("PUserID", ChChannel.userId);
			jsonObject.put("Token", mToken);
			// Times is the current epoch time in milliseconds, sent as text.
			jsonObject.put("Times", System.currentTimeMillis()+"");
			jsonObject.put("channel", "ch");
			jsonObject.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
			CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
			CommonBackLoginInfo.getInstance().hasCheck=true;
			CommonBackLoginInfo.getInstance().channelToken=mToken;
			// ChChannel.userId is passed for both string arguments after the activity.
			LoginManager.loginWithChannel(channel.activity, ChChannel.userId, ChChannel.userId, "ch", channel.callBack);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
		
	}

	@Override
	public void Fail(String mMessage) {
		LoginManager.notifyLoginResult(channel.activity, channel.callBack,-1);
	}

	@Override
	public void Canel() {
		LoginManager.notifyLoginResult(channel.activity, channel.callBack,-1);
	}
}
