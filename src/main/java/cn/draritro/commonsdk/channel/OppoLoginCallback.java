/*
 * First step of the login chain: on success it asks GameCenterSDK for the token and ssoid, which
 * OppoTokenCallback handles. On failure it only logs, so no login result reaches the game.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;

class OppoLoginCallback implements ApiCallback
{
    final OppoChannel channel;
    
    OppoLoginCallback(final OppoChannel channel) {
        this.channel = channel;
    }
    
    public void onFailure(final String s, final int n) {
        LogUtil.log("doLogin.onFailure");
    }
    
    public void onSuccess(final String s) {
        GameCenterSDK.getInstance().doGetTokenAndSsoid(new OppoTokenCallback(this));
    }
}
