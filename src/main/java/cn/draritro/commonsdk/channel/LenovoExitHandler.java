/*
 * For any message, reports exit completion with code 0 to the game callback, on the thread whose
 * Looper this handler is bound to.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

class LenovoExitHandler extends Handler {
    final LenovoSdkAdapter adapter;

    LenovoExitHandler(LenovoSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        adapter.callBack.exitViewOnFinish("退出游戏", 0);
    }
}
