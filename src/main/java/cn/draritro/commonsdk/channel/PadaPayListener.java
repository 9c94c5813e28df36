/*
 * Maps the Pada SDK's payment outcome to a charge result: 0 on success and -2 on failure. The
 * SDK's error code or order is only written to the log.
 */
package cn.draritro.commonsdk.channel;

import com.pada.gamesdk.sdkinterface.IPayCallbackListener;
import com.pada.padasf.sdk.entry.PadaOrderInfo;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

class PadaPayListener implements IPayCallbackListener {
    private final PadaChannel channel;

    PadaPayListener(PadaChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onPadaPayFail(int errorCode) {
        // The Pada error code is not passed on; every failure reads as -2.
        LoginManager.notifyChargeResult(channel.callback, -2);
        LogUtil.log("APP Sample", "onPadaPayFail errorCode:"
            + errorCode);
    }

    @Override
    public void onPadaPaySuccess(PadaOrderInfo orderInfo) {
        LoginManager.notifyChargeResult(channel.callback, 0);
        LogUtil.log("APP Sample", "onPadaPaySuccess orderInfo:"
            + orderInfo);
    }
}
