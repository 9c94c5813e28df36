/*
 * Turns payment result codes into LoginManager.notifyChargeResult calls. Code 99 becomes -2 and 0
 * becomes 0; code 1 and any other code report nothing.
 */
package cn.draritro.commonsdk.channel;

import com.xmwsdk.inface.XmwIDispatcherCallback;

import cn.draritro.commonsdk.util.LoginManager;

class XmwPayCallback implements XmwIDispatcherCallback {
    final XmwSdkAdapter adapter;

    XmwPayCallback(XmwSdkAdapter adapter) {
        this.adapter = adapter;
    }

    public void onFinished(int i, String str) {
        if (i == 99) {
            LoginManager.notifyChargeResult(this.adapter.callBack, -2);
        } else if (i == 1) {
        } else {
            if (i == 0) {
                LoginManager.notifyChargeResult(this.adapter.callBack, 0);
            }
        }
    }
}
