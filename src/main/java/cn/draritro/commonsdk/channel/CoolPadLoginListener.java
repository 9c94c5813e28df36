/*
 * Handles the Coolcloud login result: cancel and error both report login failure through the
 * channel. Success packs the authorization code with app id, channel and game id into session JSON
 * and starts server login with loginHandler as the reply target.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.coolcloud.uac.android.api.ErrInfo;
import com.coolcloud.uac.android.api.OnResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class CoolPadLoginListener implements OnResultListener {
	final CoolPadChannel owner;

	CoolPadLoginListener(CoolPadChannel owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel() {
		owner.notifyLoginFailed();
	}

	@Override
	public void onError(ErrInfo err) {
		owner.notifyLoginFailed();
	}

	@Override
	public void onResult(Bundle data) {
		// Kept on the channel as well as in the JSON; login and startLogin reset it to null first.
		owner.authCode = data.getString("code");
		LogUtil.log("登陆成功yyy");

		JSONObject json = new JSONObject();

		try {
			json.put("client_id", owner.appId);
			json.put("code", owner.authCode);
			json.put("channel", "coolpad");
			json.put("game_id", PhoneInfoUtil.getGameId(owner.activity));

			CommonBackLoginInfo.getInstance().setSessionData(json);

			CommonBackLoginInfo.getInstance().hasCheck = true;
			// Empty user id and name are passed; AccessTokenHandler later reads the user id from
			// CommonBackLoginInfo.
			LoginManager.loginWithHandler(owner.activity,
					"", "", "coolpad",
					owner.callBack, owner.loginHandler);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
