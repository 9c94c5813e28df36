/*
 * Handler for YsdkAdapter that turns a message into a charge result: what 9000 reports 0 to the
 * adapter's callback, any other value reports -2.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginManager;

class MessageHandler extends Handler {

    final YsdkAdapter sdk;

    MessageHandler(YsdkAdapter sdk) {
        this.sdk = sdk;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 9000) {
            LoginManager.notifyChargeResult(sdk.callBack, 0);
        } else {
            LoginManager.notifyChargeResult(sdk.callBack, -2);
        }

    }
}
