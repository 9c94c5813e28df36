package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

/**
 * 4399充值结果
 */
public class OperateRechargeListener {
    final OperateCenterAdapter owner;

    OperateRechargeListener(OperateCenterAdapter owner) {
        this.owner = owner;
    }

    public void onRechargeFinished(boolean success, int resultCode, String msg) {
        LoginManager.notifyChargeResult(owner.callBack, success ? 0 : -2);
    }
}
