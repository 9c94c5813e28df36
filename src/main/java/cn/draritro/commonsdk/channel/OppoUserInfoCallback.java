/*
 * Last step of the login chain: reads userName from the user-info JSON and stores a session JSON
 * of token, ssoid, channel tag and game id in CommonBackLoginInfo. It marks that session checked,
 * then calls LoginManager.loginWithChannel with the ssoid as uid and userName as the name.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.nearme.game.sdk.callback.ApiCallback;

import org.json.JSONObject;

class OppoUserInfoCallback implements ApiCallback
{
    final OppoTokenCallback tokenCallback;
    
    OppoUserInfoCallback(final OppoTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }
    
    /**
     * Failure is only logged, so the game receives no login result.
     */
    public void onFailure(final String s, final int n) {
        LogUtil.log("doGetUserInfo.onFailure");
    }
    
    public void onSuccess(final String s) {
        LogUtil.log("doGetUserInfo.onSuccess.resultMsg = " + s);
        final JSONObject jsonObject = new JSONObject();
        try {
            // userName is read first, so a reply without it throws before any session data is
            // stored or hasCheck is set.
            final String string = new JSONObject(s).getString("userName");
            jsonObject.put("token", this.tokenCallback.loginCallback.channel.token);
            jsonObject.put("ssoid", this.tokenCallback.loginCallback.channel.ssoId);
            jsonObject.put("channel", "oppo");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(this.tokenCallback.loginCallback.channel.activity));
            CommonBackLoginInfo.getInstance().hasCheck = true;
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            LoginManager.loginWithChannel(this.tokenCallback.loginCallback.channel.activity, this.tokenCallback.loginCallback.channel.ssoId, string, "oppo", this.tokenCallback.loginCallback.channel.callBack);
        }
        catch (Exception ex) {}
    }
}
