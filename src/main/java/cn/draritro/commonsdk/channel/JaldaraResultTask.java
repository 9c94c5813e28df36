/*
 * Delivers a charge result code to the channel's stored callBack through
 * LoginManager.notifyChargeResult; JaldaraChannel.notifyResultOnUiThread posts it so delivery
 * happens on the UI thread.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

class JaldaraResultTask implements Runnable
{
    final JaldaraChannel channel;
    final int code;
    
    JaldaraResultTask(final JaldaraChannel channel, final int code) {
        this.channel = channel;
        this.code = code;
    }
    
    @Override
    public void run() {
        LoginManager.notifyChargeResult(this.channel.callBack, this.code);
    }
}
