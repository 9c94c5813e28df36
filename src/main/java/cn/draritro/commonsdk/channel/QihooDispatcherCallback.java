/*
 * Forwards the dispatcher's finished string, unchanged, to onChargeResult of the
 * Qihoo360SdkAdapter it was built with.
 */
package cn.draritro.commonsdk.channel;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

class QihooDispatcherCallback implements IDispatcherCallback
{
    final Qihoo360SdkAdapter channel;
    
    QihooDispatcherCallback(final Qihoo360SdkAdapter channel) {
        this.channel = channel;
    }
    
    public void onFinished(final String s) {
        this.channel.onChargeResult(s);
    }
}
