/*
 * Receives the Youku auto-login outcome. Success moves to the UI thread through
 * YoukuLoginSuccessTask; failure is logged and reported as -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

class YoukuLoginListener implements YKCallBack {
    final YoukuChannel channel;

    YoukuLoginListener(YoukuChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onSuccess(Bean result) {
        // channel.activity must already be set, which login does before starting auto-login.
        channel.activity.runOnUiThread(new YoukuLoginSuccessTask(this, result));
    }

    @Override
    public void onFailed(String error) {
        LogUtil.log("login failure =" + error);
        LoginManager.notifyLoginResult(channel.activity, channel.callback, -1);
    }
}
