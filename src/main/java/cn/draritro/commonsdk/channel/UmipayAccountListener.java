/*
 * Receives account events from the Umipay SDK for one UmipayAdapter and reports results through
 * that adapter's callBack. On a successful login it stores the user in the adapter's shared
 * userInfo field, saves session data for the common layer, hands the open id to LoginManager and
 * shows the float menu. On logout it clears userInfo, so later order creation and role submission
 * find no user.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import net.ouwan.umipay.android.api.AccountCallbackListener;
import net.ouwan.umipay.android.api.GameUserInfo;
import net.ouwan.umipay.android.api.UmipayFloatMenu;

import org.json.JSONObject;

class UmipayAccountListener implements AccountCallbackListener {
    final UmipayAdapter adapter;
    
    UmipayAccountListener(UmipayAdapter adapter) {
        super();
        this.adapter = adapter;
    }

	@Override
	public void onLogin(int result, GameUserInfo loginBean) {
		// Success needs result code 0 and a non-null user. Any other code, or a null user, takes
		// the failure branch, which reports only when a callback exists.
		if (result == 0 && loginBean != null) {
			adapter.userInfo = loginBean;
			if (adapter.callBack != null) {
				JSONObject json = new JSONObject();
				// If any put throws, the exception is swallowed, so hasCheck and the session data
				// may be left unset. The login call below still runs.
				try {
					json.put("openid", adapter.userInfo.getOpenId());
					json.put("timestamp", adapter.userInfo.getTimestamp_s());
					json.put("sign", adapter.userInfo.getSign());
					json.put("channel", "umi");
					json.put("game_id",
							PhoneInfoUtil.getGameId(adapter.activity));
					CommonBackLoginInfo.getInstance().hasCheck = true;
					CommonBackLoginInfo.getInstance().setSessionData(json);
				} catch (Exception e) {
				}
				LoginManager.loginWithChannel(adapter.activity,
						adapter.userInfo.getOpenId(), "", "umi",
						adapter.callBack);
				UmipayFloatMenu.getInstance().show(adapter.activity);
			}
		} else if (adapter.callBack != null) {
			adapter.notifyLoginFailed();
		}
	}

	@Override
	public void onLogout(int result, Object backInfo) {
		Log.e("123", "onLogout");
		// Code 0 counts as a successful switch. userInfo is cleared first, so createOrder returns
		// the string "null" until the next login.
		if (result == 0) {
			adapter.userInfo = null;
			adapter.callBack.ReloginOnFinish("切换成功", 0);
		} else {
			adapter.callBack.ReloginOnFinish("切换失败", -1);
		}
	}
}
