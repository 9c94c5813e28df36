/*
 * Reports SDK payment results to the game through LoginManager.notifyChargeResult: code 0 on
 * success and -2 on any payment error. The SDK's own details are not passed on.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

class YuewanPaymentListener implements OnPaymentListener {
    final YuewanChannel owner;
    YuewanPaymentListener(YuewanChannel owner){
        this.owner = owner;
    }

    @Override
    public void paymentError(PaymentErrorMsg payerror) {
        LoginManager.notifyChargeResult(owner.callBack, -2);
    }

    @Override
    public void paymentSuccess(PaymentCallbackInfo paymentcall) {
        LoginManager.notifyChargeResult(owner.callBack, 0);
    }
}
