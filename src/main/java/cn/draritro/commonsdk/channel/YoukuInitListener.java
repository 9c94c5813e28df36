/*
 * Passes the Youku SDK's init outcome to the game callback: 0 on success, and -1 with the SDK's
 * error text appended on failure.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.data.Bean;

class YoukuInitListener implements YKCallBack {
    private final YoukuChannel channel;
    private final CommonSdkCallBack callback;

    YoukuInitListener(YoukuChannel youkuChannel, CommonSdkCallBack callback) {
        this.channel = youkuChannel;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Bean result) {
        callback.initOnFinish("初始化成功", 0);
    }

    @Override
    public void onFailed(String error) {
        callback.initOnFinish("初始化失败" + error, -1);
    }
}
