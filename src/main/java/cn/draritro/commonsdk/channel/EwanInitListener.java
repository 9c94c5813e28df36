/*
 * Relays the platform's init outcome to the channel's callback: code 0 on success and -1 on
 * failure, where the platform's failure message is dropped.
 */
package cn.draritro.commonsdk.channel;

import cn.ewan.supersdk.open.SuperInitListener;

class EwanInitListener implements SuperInitListener {
    final EwanChannel channel;

    EwanInitListener(EwanChannel ewanChannel) {
        channel = ewanChannel;
    }

    @Override
    public void onSuccess() {
        channel.callBack.initOnFinish("初始化成功", 0);
    }

    @Override
    public void onFail(String message) {
        channel.callBack.initOnFinish("初始化失败,获取参数失败", -1);
    }
}
