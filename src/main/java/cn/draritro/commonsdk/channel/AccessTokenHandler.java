/*
 * Finishes a CoolPad login once LoginManager posts back: it completes login with the user id from
 * CommonBackLoginInfo and shows the game assistant. It then reads the "data" bundle string as JSON
 * and keeps its access_token on the channel for payment.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

class AccessTokenHandler extends Handler {
	final CoolPadChannel owner;

	AccessTokenHandler(CoolPadChannel owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		String userId = CommonBackLoginInfo.getInstance().userId;

		LoginManager.finishLogin(owner.activity, userId,
				userId, owner.callBack);

		// 显示助手
		owner.gameAssistApi.setIsShowAssist(true);

		Bundle b = msg.getData();
		String data = b.getString("data");
		try {
			JSONObject jd = new JSONObject(data);
			// Bad or missing JSON leaves accessToken as it was.
			owner.accessToken = jd.getString("access_token");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
