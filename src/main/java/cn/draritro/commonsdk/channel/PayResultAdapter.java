/*
 * Maps jdkj payment outcomes to charge codes for the game's callback: success becomes 0 and
 * failure becomes -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.asyx.jdsdk.PayResultListener;

class PayResultAdapter implements PayResultListener{
    final JdkjSdk sdk;
    PayResultAdapter(JdkjSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void payFail() {
        LoginManager.notifyChargeResult(this.sdk.callBack, -2);
    }

    @Override
    public void paySuccess() {
        LoginManager.notifyChargeResult(this.sdk.callBack, 0);
    }
}
