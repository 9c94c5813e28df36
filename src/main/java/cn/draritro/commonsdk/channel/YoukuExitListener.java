/*
 * Reports the outcome of the Youku exit dialog to the channel's callback. Success sends 0 with a
 * fixed message; failure sends -1 with the SDK's error text.
 */
package cn.draritro.commonsdk.channel;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

class YoukuExitListener implements YKCallBack {
    private final YoukuChannel channel;

    YoukuExitListener(YoukuChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onSuccess(Bean arg0) {
        channel.callback.exitViewOnFinish("退出成功", 0);
    }

    @Override
    public void onFailed(String errorMsg) {
        channel.callback.exitViewOnFinish("退出失败=" + errorMsg, -1);
    }
}
