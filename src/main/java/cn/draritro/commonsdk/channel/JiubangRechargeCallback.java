/*
 * Reports charge result -2 to the Game2324Plugin callback only when the recharge result string is
 * null or empty; non-empty results are not forwarded.
 */
package cn.draritro.commonsdk.channel;

import com.jiubang.game2324.RechargeCallBack;

import cn.draritro.commonsdk.util.LoginManager;

class JiubangRechargeCallback implements RechargeCallBack {
    final Game2324Plugin channel;

    JiubangRechargeCallback(Game2324Plugin channel) {
        this.channel = channel;
    }

    @Override
    public void callback(String s) {
        if (s == null || s.length() <= 0) {
            LoginManager.notifyChargeResult(channel.callBack, -2);
        }
    }
}
