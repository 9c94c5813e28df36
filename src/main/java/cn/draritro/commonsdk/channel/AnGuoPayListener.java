/*
 * Maps the channel's payment outcome to LoginManager.notifyChargeResult. Success gives 0, and
 * failure and cancellation both give -2. The objects the channel passes in are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.anguotech.sdk.interfaces.PayCallBack;

class AnGuoPayListener implements PayCallBack {
    final AnGuoAdapter adapter;

    AnGuoPayListener(AnGuoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object o) {
        LoginManager.notifyChargeResult(adapter.callBack, 0);
    }

    @Override
    public void onFail(Object o) {
        LoginManager.notifyChargeResult(adapter.callBack, -2);
    }

    @Override
    public void onCancel() {
        LoginManager.notifyChargeResult(adapter.callBack, -2);
    }
}
