/*
 * Turns the channel's init outcome into initOnFinish. Success reports 0, while failure and
 * cancellation both report -1 with the same message, so the game cannot tell them apart.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.anguotech.sdk.interfaces.InitCallBack;

class AnGuoInitListener implements InitCallBack {
    final AnGuoAdapter adapter;

    AnGuoInitListener(AnGuoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(String str) {
        LogUtil.log("Init.onSuccess");
        adapter.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void onFailed(String str) {
        LogUtil.log("Init.onFailed");
        adapter.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }

    @Override
    public void onCancel() {
        LogUtil.log("Init.onCancel");
        adapter.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }
}
