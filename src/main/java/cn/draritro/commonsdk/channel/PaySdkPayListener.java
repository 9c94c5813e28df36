/*
 * Maps PaySdk payment outcomes to charge results on PaySdkChannel's callback. Success reports 0,
 * while both error and failure report -2, so the caller cannot tell those two apart.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.LoginManager;

import com.sjwyx.app.paysdk.event.CallbackListener;

/*
    支付回调
 */

class PaySdkPayListener implements CallbackListener{
    PaySdkPayListener(PaySdkChannel paySdkChannel){
        this.paySdkChannel = paySdkChannel;
    }
    final PaySdkChannel paySdkChannel;
    @Override
    public void onError(Bundle arg0) {

        LoginManager.notifyChargeResult(paySdkChannel.callback, -2);
    }

    @Override
    public void onFail(Bundle arg0) {

        LoginManager.notifyChargeResult(paySdkChannel.callback, -2);
    }

    @Override
    public void onSucc(Bundle arg0) {
        LoginManager.notifyChargeResult(paySdkChannel.callback, 0);
    }
}
