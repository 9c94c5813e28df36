/*
 * Maps Lewan pay results onto the common charge result. onPayFail reports -2, while onPaySuccess
 * and onSubmint both report 0; each first logs the returned map.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.lewanduo.sdk.activity.ILewanPayCallBack;

import java.util.TreeMap;

class LewanPayCallback implements ILewanPayCallBack {
    final LewanChannel channel;

    LewanPayCallback(LewanChannel lewanchannel) {
        channel = lewanchannel;
    }

    public void onPayFail(TreeMap treemap) {
        LogUtil.log((new StringBuilder("ILewanPayCallBack $ onPayFail ")).append(treemap).toString());
        LoginManager.notifyChargeResult(channel.callBack, -2);
    }

    public void onPaySuccess(TreeMap treemap) {
        LogUtil.log((new StringBuilder("ILewanPayCallBack $ onPaySuccess ")).append(treemap).toString());
        LoginManager.notifyChargeResult(channel.callBack, 0);
    }

    /**
     * Reported with the same 0 code as onPaySuccess, so the caller cannot tell the two apart.
     */
    public void onSubmint(TreeMap treemap) {
        LogUtil.log((new StringBuilder("ILewanPayCallBack $ onSubmint ")).append(treemap).toString());
        LoginManager.notifyChargeResult(channel.callBack, 0);
    }
}
