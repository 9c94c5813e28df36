/*
 * Turns vivo account events into login outcomes for its VivoSdkAdapter. A login stores the user
 * name as the adapter's uid, records the token in the shared CommonBackLoginInfo session data and
 * starts the channel login. A cancel reports code 2.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.vivo.sdkplugin.accounts.OnVivoAccountChangedListener;

import org.json.JSONObject;

final class VivoAccountListener implements OnVivoAccountChangedListener {
	final VivoSdkAdapter owner;

	VivoAccountListener(VivoSdkAdapter vivoSdkAdapter) {
		owner = vivoSdkAdapter;
	}

	public void onAccountLogin(String openId, String userName, String token) {
		owner.uid = userName;
		Log.i("123", "onAccountLogin");
		JSONObject sessionData = new JSONObject();
		// A JSON failure here only skips storing the session data; the channel login below still
		// runs.
		try {
			sessionData.put("access_token", token);
			sessionData.put("channel", "vivo");
			sessionData.put("game_id",
					PhoneInfoUtil.getGameId(VivoSdkAdapter.currentActivity));
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().setSessionData(sessionData);
		} catch (Exception e) {
		}
		// The adapter's uid, which is the vivo user name, goes in as the second argument and
		// openId as the third.
		LoginManager.loginWithChannel(VivoSdkAdapter.currentActivity,
				owner.uid, openId, "vivo", owner.callBack);
	}

	public void onAccountLoginCancled() {
		owner.notifyLoginResult(2);
	}

	public void onAccountRemove(boolean arg0) {

	}

}
