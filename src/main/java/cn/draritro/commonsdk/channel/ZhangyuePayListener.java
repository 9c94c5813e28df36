/*
 * Receives Zhangyue payment errors: it logs the description and reports -2 to the charge callback,
 * whatever the errCode.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.util.LoginManager;

import com.zhangyue.pay.PayListener;

class ZhangyuePayListener implements PayListener {
    final ZhangyueSdk sdk;

    ZhangyuePayListener(ZhangyueSdk zhangyueSdk) {
        this.sdk = zhangyueSdk;
    }

    // 支付返回
    public void onPayError(int errCode, String errDesc) {
        Log.e("LOG", errDesc);
        LoginManager.notifyChargeResult(ZhangyueSdk.callback,
                -2);
    }
}
