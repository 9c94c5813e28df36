/*
 * Receives the Huawei login result. When loginStatus is "1", it stores the access token and user
 * id in HuaweiSdkAdapter's static fields, saves session data (token, channel and game id) for the
 * backend check and hands the user to LoginManager for the channel login. Any other status reports
 * login failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.inter.UserInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class HuaweiUserInfoCallback implements UserInfo {
    final HuaweiSdkAdapter adapter;

    HuaweiUserInfoCallback(HuaweiSdkAdapter adapter) {
        this.adapter=adapter;
    }
    @Override
    public void dealUserInfo(HashMap userInfo) {
		if ("1".equals((String) userInfo.get("loginStatus"))) {
			
			HuaweiSdkAdapter.accessToken = (String) userInfo.get("accesstoken");
			// createOrder, submitExtendData and setFloatView on the adapter act only once this
			// static field is non-empty.
			HuaweiSdkAdapter.userId = (String) userInfo.get("userID");
			String nickName = (String) userInfo.get("userName");
			
			JSONObject info = new JSONObject();
			try {
				info.put("accesstoken",HuaweiSdkAdapter.accessToken);
				info.put("channel","huawei");
				info.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
				CommonBackLoginInfo.getInstance().setSessionData(info);
				CommonBackLoginInfo.getInstance().hasCheck =true;
				LoginManager.loginWithChannel(adapter.activity, HuaweiSdkAdapter.userId, nickName, "huawei", adapter.callback);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			// Shown even when building the session JSON threw, because it sits outside the try
			// block.
			BuoyOpenSDK.getIntance().showSmallWindow(adapter.activity);

		}else{
			LoginManager.notifyLoginResult(adapter.activity, adapter.callback, -1);
		}
    }
}
