/*
 * Handles YLSuperSDK login results for YlSdkAdapter. Cancel and failure both report -1 through the
 * adapter's initCallBack. Success stores the username on the adapter, which createOrder, pay and
 * submitExtendData rely on. It then saves session JSON for the common layer and logs in to the
 * game server through LoginManager, using the username as both ids.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ylwl.supersdk.callback.YLLoginCallBack;
import com.ylwl.supersdk.model.params.UserInfo;

import org.json.JSONObject;

class YlLoginListener implements YLLoginCallBack {
    final Activity activity;
    final YlSdkAdapter adapter;
    
    YlLoginListener(YlSdkAdapter adapter, Activity activity) {
        super();
        this.adapter = adapter;
        this.activity = activity;
    }

	@Override
	public void onLoginCanceled() {
		LoginManager.notifyLoginResult(activity, adapter.initCallBack, -1);
	}

	@Override
	public void onLoginFailed() {
		LoginManager.notifyLoginResult(activity, adapter.initCallBack, -1);
	}

	@Override
	public void onLoginSuccess(UserInfo loginBean) {
		LogUtil.log("onLoginSuccess");
		adapter.username = loginBean.getUserName();
		LogUtil.log("username = " + loginBean.getUserName());
		JSONObject jsonData = new JSONObject();
		// If building the JSON throws, the exception is swallowed and the login call below still
		// runs.
		try {
			jsonData.put("pid", PhoneInfoUtil.getYouLongPId(activity));
			jsonData.put("token", loginBean.getToken());
			jsonData.put("channel", "yl");
			jsonData.put("game_id",
					PhoneInfoUtil.getGameId(YlSdkAdapter.currentActivity));

			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().setSessionData(jsonData);
		} catch (Exception e) {
		}
		LoginManager.loginWithChannel(YlSdkAdapter.currentActivity,
				adapter.username, adapter.username, "yl", adapter.initCallBack);
	}
}
