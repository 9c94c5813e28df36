/*
 * Maps YaYaWan payment results to the common charge result. Success reports 0, while cancel and
 * error both report -2, so the game receives the same code for both. The SDK's error code and
 * order details are not passed on.
 */
package cn.draritro.commonsdk.channel;

import com.yayawan.sdk.callback.YayaWanPaymentCallback;
import com.yayawan.sdk.domain.Order;
import com.yayawan.sdk.domain.User;

import cn.draritro.commonsdk.util.LoginManager;

class YayaWanPayCallback implements YayaWanPaymentCallback {
    final YayaWanSdkAdapter adapter;


    YayaWanPayCallback(YayaWanSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCancel() {
        System.out.println("支付退出");
        LoginManager.notifyChargeResult(adapter.callBack, -2);
    }

    @Override
    public void onError(int code) {
        System.out.println("支付失败");
        LoginManager.notifyChargeResult(adapter.callBack, -2);
    }

    @Override
    public void onSuccess(User user, Order order, int code) {
        System.out.println("支付成功");
        LoginManager.notifyChargeResult(adapter.callBack, 0);
    }
}
