/*
 * Receives the Lewan login view's results. Cancel reports 2 and failure reports -1 to the game
 * callback. On success it copies fields from the SDK's JSON into the LewanChannel helper. It then
 * builds session data with the app and game ids, marks it checked and continues with
 * LoginManager.loginWithChannel.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lewanduo.sdk.view.LoginView;

import org.json.JSONException;
import org.json.JSONObject;

public class LewanLoginListener implements LoginView.LoginStateInfo {
	final LewanChannel channelHelper;

	public LewanLoginListener(LewanChannel channelHelper) {
		this.channelHelper = channelHelper;
	}

	@Override
	public void onLoginCancel() {
		// 登录取消回调
		LogUtil.log("登录取消");
		// Cancel uses result code 2, kept apart from the -1 used for failures.
		LoginManager.notifyLoginResult(channelHelper.activity, channelHelper.callBack,
				2);
	}

	@Override
	public void onLoginFailed(String error_code) {
		// 登录失败回调 error_code 为错误码
		LoginManager.notifyLoginResult(channelHelper.activity, channelHelper.callBack,
				-1);
		LogUtil.log("登录失败回调,错误信息=" + error_code);
	}

	@Override
	public void onLoginSuccess(String json) {
		// 登录成功回调
		// 参数 json 为登录成功返回的json字符串数据
		LogUtil.log("登录成功回调");
		try {
			// getString throws for any absent key. A reply missing code, userId, userName,
			// registTime, password, token or channelId therefore goes to the outer catch and
			// reports -1.
			JSONObject jb = new JSONObject(json);
			channelHelper.loginCode = jb.getString("code");
			channelHelper.userId = jb.getString("userId");
			// userName must be present, its value is not used
			jb.getString("userName");
			channelHelper.createTime = jb.getString("registTime");
			// The reply's password and channelId values are stored in channelAppId and
			// channelAppKey, then written back under their reply keys in the session JSON.
			channelHelper.channelAppId = jb.getString("password");
			String token = jb.getString("token");
			channelHelper.channelAppKey = jb.getString("channelId");

			JSONObject json1 = new JSONObject();
	
			try {
				json1.put("app_id", ""+PhoneInfoUtil.getAppId(channelHelper.activity));
				json1.put("code", channelHelper.loginCode);
				json1.put("password", channelHelper.channelAppId);
				json1.put("token", token);
				json1.put("channelId", channelHelper.channelAppKey);
				json1.put("channel", "lewan");
				json1.put("game_id", PhoneInfoUtil.getGameId(channelHelper.activity));
				CommonBackLoginInfo.getInstance().setSessionData(json1);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				LoginManager.loginWithChannel(channelHelper.activity, channelHelper.userId, "", "lewan",
						channelHelper.callBack);
			} catch (JSONException e) {
				// An error while building the session JSON is only printed; no login result is
				// reported.
				e.printStackTrace();
			}

		} catch (JSONException e1) {
			LoginManager.notifyLoginResult(channelHelper.activity, channelHelper.callBack,
					-1);
		}
	}
}
