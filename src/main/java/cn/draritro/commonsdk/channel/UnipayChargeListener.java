/*
 * Turns the pay SDK's result into a charge code for the game. Status 1 or 2 reports 0 and 3
 * reports -2. Any other status is only logged and the game callback hears nothing.
 */
package cn.draritro.commonsdk.channel;

import com.unicom.dcLoader.Utils;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

class UnipayChargeListener implements Utils.UnipayPayResultListener {

    final UnipayChannel channel;

    UnipayChargeListener(UnipayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void PayResult(String arg0, int arg1, int arg2, String arg3) {

        LogUtil.log("arg0 = " + arg0);
        LogUtil.log("arg1 = " + arg1);
        LogUtil.log("arg2 = " + arg2);
        LogUtil.log("arg3 = " + arg3);
        // Only arg1 decides the outcome; the other arguments are just logged. Example:
        // PayResult(a, 3, b, c) reports -2.
        switch (arg1) {
            case 1:// 成功
                LoginManager.notifyChargeResult(channel.callBack, 0);
                break;
            case 2:
                LoginManager.notifyChargeResult(channel.callBack, 0);
                break;
            case 3:// 失败
                LoginManager.notifyChargeResult(channel.callBack, -2);
                break;
        }
    }

}
