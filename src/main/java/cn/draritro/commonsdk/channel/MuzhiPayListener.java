package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import zty.sdk.listener.GameSDKPaymentListener;

/**
 * Reports Muzhi payment results to the host. onPayFinished reports 0 whatever Paystatus holds, and
 * a cancel reports -2.
 */
class MuzhiPayListener implements GameSDKPaymentListener {
    final MuzhiSdkAdapter adapter;

    MuzhiPayListener(MuzhiSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPayFinished(int Paystatus) {
        LoginManager.notifyChargeResult(adapter.callBack, 0);
    }

    @Override
    public void onPayCancelled() {
        LoginManager.notifyChargeResult(adapter.callBack, -2);
    }
}
