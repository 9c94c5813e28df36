/*
 * Interprets SDK login results. Code 2 stores the SDK user id in the channel's static userId, puts
 * session data into the CommonBackLoginInfo singleton and hands the login to LoginManager. Code 4
 * marks a relogin, so the next switchAccount call only clears the flag. Code -2 reports a failure
 * with code 2, and other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.diannaoban.sdk.AnquGameSDK;
import com.diannaoban.sdk.iface.AnquCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

class AnquLoginCallback implements AnquCallbackListener {
	final AnquChannel channel;
	AnquLoginCallback(AnquChannel channel) {
		this.channel = channel;
	}

	public void onLoginResult(int code, String loginresult) {
		// code=2 : 登录成功

		Log.i("AnquGameSDK", "AnquGameSDK登录接口返回数据:code="+code+",msg="+loginresult);

		if(code==2){

			AnquGameSDK.defaultSDK().getSid(channel.activity);

			// Order and extend-data calls return early while this is empty, so it must be set
			// before they can do any work.
			AnquChannel.userId = AnquGameSDK.defaultSDK().getUserid(channel.activity);

			JSONObject sessionData = new JSONObject();
			// If building the JSON throws, neither the session data nor the LoginManager login
			// happens, so no login result is reported.
			try {
				sessionData.put("appid", channel.appId);
				sessionData.put("uid", AnquChannel.userId);
				sessionData.put("vkey", AnquGameSDK.defaultSDK().getSid(channel.activity));
				sessionData.put("channel", "anqu");
				sessionData.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
				CommonBackLoginInfo.getInstance().setSessionData(sessionData);
				CommonBackLoginInfo.getInstance().hasCheck = true;

				// userName is passed as the channel holds it; the vkey above is the SDK session
				// id.
				LoginManager.loginWithChannel(channel.activity,
						AnquChannel.userId,
						channel.userName,
						"anqu",
						channel.callback);

			} catch (JSONException e) {

				e.printStackTrace();
			}

		}

		if(code==4){
			// 注销成功，切换账号
			System.out.println(":::::注销成功，可以再次登录::::::");
			Log.e("123","切换账号 1");
			channel.reLogin = true;
			channel.callback.ReloginOnFinish("切换账号", 1);

		}

		if (code == -2) {
			// 登录失败
			LoginManager.notifyLoginResult(channel.activity, channel.callback, 2);

		}

	}

	@Override
	public void callback(int status, Object data) {
		onLoginResult( status, (String) data);
	}
}
