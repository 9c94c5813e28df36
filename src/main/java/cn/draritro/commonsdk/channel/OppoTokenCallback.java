/*
 * Second step of the login chain: parses token and ssoid from the success JSON into the
 * OppoChannel fields, then requests user info with them, continuing in OppoUserInfoCallback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import org.json.JSONException;
import org.json.JSONObject;

class OppoTokenCallback implements ApiCallback
{
    final OppoLoginCallback loginCallback;
    
    OppoTokenCallback(final OppoLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }
    
    /**
     * Failure is only logged, so the login chain ends without notifying the game.
     */
    public void onFailure(final String s, final int n) {
        LogUtil.log("doGetTokenAndSsoid.onFailure");
    }
    
    public void onSuccess(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // The token is stored before the ssoid; if "ssoid" is missing, getString throws after
            // the token is already set, and the chain stops with a printed stack trace.
            this.loginCallback.channel.token = jsonObject.getString("token");
            this.loginCallback.channel.ssoId = jsonObject.getString("ssoid");
            GameCenterSDK.getInstance().doGetUserInfo(new ReqUserInfoParam(this.loginCallback.channel.token, this.loginCallback.channel.ssoId), new OppoUserInfoCallback(this));
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
