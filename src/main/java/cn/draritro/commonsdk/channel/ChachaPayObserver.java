/*
 * Reports the SDK's purchase result for ChachaChannel.pay. Error code 0 becomes charge result 0. A
 * null result or any other code prints a message to standard output and becomes -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.IGPPayObsv;

class ChachaPayObserver implements IGPPayObsv{

    final ChachaChannel channel;

    ChachaPayObserver(ChachaChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onPayFinish(GPPayResult aResult) {
        if (aResult == null) {
            System.out.println("充值失败");
            LoginManager.notifyChargeResult(channel.callBack, -2);
        } else {
            // Only mErrCode is read; no other part of the result is passed on.
            switch (aResult.mErrCode) {
                case 0:
                    // 支付成功
                    LoginManager.notifyChargeResult(channel.callBack, 0);
                    break;
                default:
                    // 充值失败
                    System.out.println("充值失败");
                    LoginManager.notifyChargeResult(channel.callBack, -2);
                    break;
            }
        }

    }

}
