/*
 * Forwards the TTW payment outcome to the common callback through notifyChargeResult: 0 on
 * success, -2 on error. Neither the success info nor the error message is passed on.
 */
package cn.draritro.commonsdk.channel;

import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

import cn.draritro.commonsdk.util.LoginManager;

class TtwPayListener implements OnPaymentListener {
    final TtwChannel channel;

    TtwPayListener(TtwChannel channel) {
        this.channel = channel;
    }

    @Override
    public void paymentError(PaymentErrorMsg paymentErrorMsg) {
        LoginManager.notifyChargeResult(channel.callback, -2);
    }

    @Override
    public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
        LoginManager.notifyChargeResult(channel.callback, 0);
    }
}
