/*
 * Finishes an account switch on the thread that created the handler. It receives the token fetched
 * by WandouReloginTokenTask and fills the shared CommonBackLoginInfo singleton with the current
 * player's id and nickname, status 0, a millisecond timestamp and isChangeUser true. It then
 * stores the session data and calls LoginManager.startLogin.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONObject;

final class WandouChangeUserHandler extends Handler{
	final WandouSdkAdapter owner;
	WandouChangeUserHandler(WandouSdkAdapter wandouSdkAdapter) {
		owner=wandouSdkAdapter;
	}

    @Override
    public void handleMessage(Message message) {
        String token = (String)message.obj;
        CommonBackLoginInfo mCommonBackLoginInfo=CommonBackLoginInfo.getInstance();
        // currentPlayer must still be non-null when the message arrives; WandouLogoutCallback sets
        // it to null.
        mCommonBackLoginInfo.userId = WandouSdkAdapter.currentPlayer.getId();
        mCommonBackLoginInfo.statusCode = 0;
    	mCommonBackLoginInfo.isChangeUser=true;
        mCommonBackLoginInfo.userName = WandouSdkAdapter.currentPlayer.getNick();
		mCommonBackLoginInfo.timestamp=System.currentTimeMillis()+"";
        JSONObject sessionData = new JSONObject();
        // A JSON failure skips the session data, but startLogin below still runs with the fields
        // already set above.
        try {
    		sessionData.put("uid", WandouSdkAdapter.currentPlayer.getId());
			sessionData.put("token", token);
    		sessionData.put("appkey_id", PhoneInfoUtil.getAppkey(owner.currentActivity));
    		sessionData.put("channel", "wandou");
    		sessionData.put("game_id", PhoneInfoUtil.getGameId(owner.currentActivity));
			CommonBackLoginInfo.getInstance().hasCheck = true;
			CommonBackLoginInfo.getInstance().setSessionData(sessionData);
		} catch (Exception e) {
		}
        LoginManager.startLogin(owner.currentActivity, mCommonBackLoginInfo, "wandou", owner.callBack);
    }
}
