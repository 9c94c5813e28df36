/*
 * Maps Liulian pay codes to the common charge result. Codes 221 and 222 report -2, 223 falls
 * through to report 0, and any other code returns without a report.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.cd.ll.game.sdk.SDKCallBackListener;

class LiulianPayCallback implements SDKCallBackListener {
    final LiulianChannel channel;

    LiulianPayCallback(LiulianChannel liulianchannel) {
        channel = liulianchannel;
    }

    public void callBack(int i, String s) {
        switch (i) {
        default:
            return;

        case 221: 
            LoginManager.notifyChargeResult(channel.callBack, -2);
            return;

        case 222: 
            LoginManager.notifyChargeResult(channel.callBack, -2);
            return;

        case 223: 
            break;
        }
        LoginManager.notifyChargeResult(channel.callBack, 0);
    }
}
