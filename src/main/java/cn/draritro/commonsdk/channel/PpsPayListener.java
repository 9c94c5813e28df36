/*
 * Turns a PPS payment result into a host charge result. Code 2 reports 0, and every other code,
 * for example 0 or 1, reports -2.
 */
package cn.draritro.commonsdk.channel;

import com.pps.sdk.listener.PPSPlatformListener;

import cn.draritro.commonsdk.util.LoginManager;

class PpsPayListener extends PPSPlatformListener {
    final PpsSdkAdapter adapter;

    PpsPayListener(PpsSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void leavePlatform() {
        super.leavePlatform();
        System.out.println("离开PPS游戏联运平台");
    }

    @Override
    public void paymentResult(int resultCode) {
        super.paymentResult(resultCode);
        if (resultCode == 2) {
            System.out.println("充值成功");
            LoginManager.notifyChargeResult(adapter.callBack, 0);
        } else {
            System.out.println("充值失败");
            LoginManager.notifyChargeResult(adapter.callBack, -2);
        }
    }
}
