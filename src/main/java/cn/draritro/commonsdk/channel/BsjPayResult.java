/*
 * Maps the Fulibao payment result to a charge code: a payResult of 0 becomes 0 and any other value
 * becomes -2. The order id, amount and result text are not passed on.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.benshouji.pay.IPayResult;

class BsjPayResult implements IPayResult {
    final BsjChannel channel;

    BsjPayResult(BsjChannel bc) {
        channel = bc;
    }

    @Override
    public void onPayResult(String orderId, String amount, int payResult, String result) {
        if (payResult == 0) {
            LoginManager.notifyChargeResult(channel.callBack, 0);
        } else {
            LoginManager.notifyChargeResult(channel.callBack, -2);
        }

    }

}
