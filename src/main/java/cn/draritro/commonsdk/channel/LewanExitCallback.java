/*
 * Turns the Lewan exit dialog's three choices into exitViewOnFinish calls on the channel's
 * callback. onExit reports 0, while onCancer and onmore report the same message with -1.
 */
package cn.draritro.commonsdk.channel;

import com.lewanduo.sdk.util.PromptManager;

class LewanExitCallback implements PromptManager.ExitClickListener {
    final LewanChannel channel;

    LewanExitCallback(LewanChannel lewanchannel) {
        channel = lewanchannel;
    }

    public void onCancer() {
        channel.callBack.exitViewOnFinish("\u7EE7\u7EED\u6E38\u620F", -1);
    }

    public void onExit() {
        channel.callBack.exitViewOnFinish("\u6E38\u620F\u9000\u51FA", 0);
    }

    public void onmore() {
        channel.callBack.exitViewOnFinish("\u7EE7\u7EED\u6E38\u620F", -1);
    }
}
