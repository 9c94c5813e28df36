/*
 * Passes the FFSDK init outcome to FfChannel's stored callback: code 0 on success and -1 on
 * failure.
 */
package cn.draritro.commonsdk.channel;

import com.ff.gamesdk.callback.FFInitCallback;

class FfInitListener implements FFInitCallback {

    final FfChannel ffChannel;

    FfInitListener (FfChannel ffChannel){
        this.ffChannel = ffChannel;
    }

    @Override
    public void onFailed() {
        ffChannel.callback.initOnFinish("初始化失败,获取参数失败", -1);
    }
    @Override
    public void onSuccess() {
        ffChannel.callback.initOnFinish("初始化成功", 0);
    }
}
