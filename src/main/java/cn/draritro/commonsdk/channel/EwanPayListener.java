/*
 * Maps ewan payment results to LoginManager charge notifications: completion reports 0, while
 * cancel and failure both report -2, so the caller cannot tell those two apart and the failure
 * message is discarded.
 */
package cn.draritro.commonsdk.channel;

import cn.ewan.supersdk.open.SuperPayListener;
import cn.draritro.commonsdk.util.LoginManager;

class EwanPayListener implements SuperPayListener {
    final EwanChannel channel;

    EwanPayListener(EwanChannel ewanChannel) {
        channel = ewanChannel;
    }

    @Override
    public void onCancel() {
        LoginManager.notifyChargeResult(channel.callBack,  -2);
    }

    @Override
    public void onComplete() {
        LoginManager.notifyChargeResult(channel.callBack, 0);
    }

    @Override
    public void onFail(String message) {
        LoginManager.notifyChargeResult(channel.callBack, -2);
    }
}
