/*
 * Reports the payment outcome to OppoChannel's callBack through LoginManager.notifyChargeResult: 0
 * on success and -2 on any failure. The failure message and code are not passed on.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.nearme.game.sdk.callback.ApiCallback;

class OppoPayCallback implements ApiCallback
{
    final OppoChannel channel;
    
    OppoPayCallback(final OppoChannel channel) {
        this.channel = channel;
    }
    
    public void onFailure(final String s, final int n) {
        LoginManager.notifyChargeResult(this.channel.callBack, -2);
    }
    
    public void onSuccess(final String s) {
        LoginManager.notifyChargeResult(this.channel.callBack, 0);
    }
}
