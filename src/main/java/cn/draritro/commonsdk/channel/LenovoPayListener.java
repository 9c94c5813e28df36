/*
 * Turns the Lenovo pay result code into a charge result for the adapter's callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.lenovo.lsf.gamesdk.LenovoGameApi;

class LenovoPayListener implements LenovoGameApi.IPayResult {
    final LenovoSdkAdapter adapter;

    LenovoPayListener(LenovoSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPayResult(int payResultCode, String signValue, String tipInfo) {

        // Code 1001 reports 0. Code 1003 and every other code report -2, so cancel and failure
        // reach the callback alike and differ only in the log line.
        if (1001 == payResultCode) {
            LoginManager.notifyChargeResult(adapter.callBack, 0);
        } else if (1003 == payResultCode) {
            LoginManager.notifyChargeResult(adapter.callBack, -2);
            LogUtil.log("return cancel");
        } else {
            LogUtil.log("支付失败");
            LoginManager.notifyChargeResult(adapter.callBack, -2);

        }

    }

}
