/*
 * Maps Anfan payment outcomes to charge codes. Success is 0, while cancel and failure both become
 * -1 and cannot be told apart. The failure message is not passed on.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.anfeng.pay.inter.PayCallback;

class AnfanPayCallback implements PayCallback {
final AnfanChannel channel;
    AnfanPayCallback(AnfanChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onPayCancel() {
        LoginManager.notifyChargeResult(channel.callBack,-1);
    }

    @Override
    public void onPayFailure(String message) {
        LoginManager.notifyChargeResult(channel.callBack,-1);

    }

    @Override
    public void onPaySuccess(String result) {
        LoginManager.notifyChargeResult(channel.callBack,0);
    }
}
