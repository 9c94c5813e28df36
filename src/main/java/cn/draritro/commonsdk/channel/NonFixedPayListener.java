/*
 * Maps the Yaowan payment result for a non-fixed purchase (price 0) onto the common SDK's charge
 * result and reports it through the adapter's callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.yw.platform.YWCallBackListener;

class NonFixedPayListener extends YWCallBackListener.OnPayProcessListener {
    final YaowanSdkAdapter adapter;
    NonFixedPayListener(YaowanSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void finishPayProcess(int code) {
        // 0 和 -105 均视为支付成功
        switch (code) {
            case 0://支付成功
            case -105:
                LoginManager.notifyChargeResult(adapter.callBack,  0);
                break;
            // Every code other than 0 and -105 is reported to the game as -2.
            default:
                LoginManager.notifyChargeResult(adapter.callBack,  -2);
                break;
        }
    }
}
