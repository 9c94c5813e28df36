/*
 * Completes a normal Wandou login on the handler's thread. It stores the received token, together
 * with the player's id, the app key, the channel and the game id, as the shared session data. It
 * then calls LoginManager.loginWithChannel with the player's id and nickname.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONObject;

final class WandouUserInfoHandler extends Handler{
	final WandouSdkAdapter owner;
	WandouUserInfoHandler(WandouSdkAdapter wandouSdkAdapter) {
		owner=wandouSdkAdapter;
	}

    @Override
    public void handleMessage(Message message) {
        String token = (String)message.obj;
        JSONObject sessionData = new JSONObject();
        // A JSON failure skips the session data, yet loginWithChannel still runs.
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
		// currentPlayer must still be non-null when the message is handled.
		LoginManager.loginWithChannel(owner.currentActivity, WandouSdkAdapter.currentPlayer.getId(), WandouSdkAdapter.currentPlayer.getNick(),"wandou", owner.callBack);
    }
}
