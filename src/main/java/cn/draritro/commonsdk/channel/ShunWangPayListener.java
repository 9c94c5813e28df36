/*
 * Translates ShunWang payment events into LoginManager charge results for the adapter's callback:
 * -2 for failure and 0 for success.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.shunwang.sdk.game.listener.OnPayResponseListener;

class ShunWangPayListener implements OnPayResponseListener {

    final ShunWangAdapter adapter;

    ShunWangPayListener(ShunWangAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public void onPayFailed(int errorCode) {
        // The SDK's error code is only logged. The game receives the fixed code -2.
        LogUtil.log("\u652f\u4ed8\u5931\u8d25 errorCode = " + errorCode);
        LoginManager.notifyChargeResult(adapter.callBack, -2);
    }

    @Override
    public void onPaySucceed() {
        LoginManager.notifyChargeResult(adapter.callBack, 0);
    }
}
