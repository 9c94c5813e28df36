/*
 * Finishes a Niu login on the handler's thread: "ok" passes userId and roleName to
 * LoginManager.loginWithChannel, and any other string reports -1. msg.obj must be a non-null
 * String, or the cast or the equals call throws.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginManager;

class NiuMessageHandler extends Handler {
    final NiuChannel channel;

    NiuMessageHandler(NiuChannel niuChannel) {
        channel = niuChannel;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        if (result.equals("ok")) {
            LoginManager.loginWithChannel(channel.activity, NiuChannel.userId, channel.roleName, channel.channelName, channel.callBack);
        } else {
            LoginManager.notifyLoginResult(channel.activity, channel.callBack, -1);
        }
    }
}
