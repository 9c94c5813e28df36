/*
 * Handles Ledi SDK callbacks. A successful login stores the session id and uid on the owning
 * channel, builds session JSON for the common login flow and shows the float window. The init
 * result is recorded and forwarded to the game callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ledi.util.CallbackListener;
import com.ledi.util.Operate;

import org.json.JSONException;
import org.json.JSONObject;

class LediLoginCallback implements CallbackListener {
	final LediSdkChannel owner;

	LediLoginCallback(LediSdkChannel lediSdkChannel) {
		owner = lediSdkChannel;
	}

	@Override
	public void loginBackKey(boolean arg0) {

	}

	@Override
	public void loginReback(String sessionId, String uid) {
		// Storing these on the owner makes createOrder, pay and submitExtendData see a non-empty
		// uid from now on.
		owner.sessionId = sessionId;
		owner.uid = uid;

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("uid", uid);
			jsonObject.put("session_id", sessionId);
			jsonObject.put("pid", 1);

			jsonObject.put("channel", "44755");
			jsonObject.put("game_id", PhoneInfoUtil.getGameId(owner.activity));

			CommonBackLoginInfo.getInstance().setSessionData(jsonObject);

			// 用uid作为登陆的用户名
			LoginManager.loginWithChannel(owner.activity, owner.uid, owner.uid, "44755", owner.callBack);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// This sits outside the try, so the float window is shown even when building the JSON
		// throws.
		Operate.showFloatView(owner.activity, 0, 0, true, owner.floatBackListener);
	}

	@Override
	public boolean init(boolean isLoad) {
		// initSuccess gates LediSdkChannel.login, so a false result means Operate.startMain is
		// never called. Code 0 reports success and -1 reports failure.
		owner.initSuccess = isLoad;
		System.out.println("isLoad-------" + isLoad);
		if (owner.initSuccess) {
			owner.callBack.initOnFinish("初始化成功", 0);
		} else {

			owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);

		}
		return isLoad;
	}

}
