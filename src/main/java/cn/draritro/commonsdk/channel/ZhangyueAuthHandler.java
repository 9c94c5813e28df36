/*
 * Handles a message whose obj is a String. "ok" starts the channel login with ZhangyueSdk.uid as
 * both ids; anything else reports -1 to the login callback.
 */
package cn.draritro.commonsdk.channel;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginManager;

@SuppressLint("HandlerLeak")
class ZhangyueAuthHandler extends Handler {
    private final ZhangyueSdk sdk;

    ZhangyueAuthHandler(ZhangyueSdk zhangyueSdk) {
        this.sdk = zhangyueSdk;
    }

    @Override
    public void handleMessage(Message msg) {
        String tips = (String) msg.obj;
        // A null obj throws NullPointerException here, since equals is called on it.
        if (tips.equals("ok")) {
            LoginManager.loginWithChannel(sdk.activity,
                    ZhangyueSdk.uid, ZhangyueSdk.uid, "zhangyue", ZhangyueSdk.callback);
        } else {
            LoginManager.notifyLoginResult(sdk.activity, ZhangyueSdk.callback,
                    -1);
        }
    }
}
