/*
 * SDK init listener passed by AnzhiChannel.init; it does nothing, because init reports success
 * itself.
 */
package cn.draritro.commonsdk.channel;

import com.anzhi.usercenter.sdk.inter.InitSDKCallback;

class AnzhiInitCallback implements InitSDKCallback {
    final AnzhiChannel outer;

    AnzhiInitCallback(AnzhiChannel anzhiChannel) {
        this.outer = anzhiChannel;
    }

    public void initSdkCallcack() {
    }
}
