/*
 * Maps the Duwan init result onto the common callback: code 1 reports success with 0, and any
 * other code reports failure with -1.
 */
package cn.draritro.commonsdk.channel;

import com.duwan.sdk.callback.DWCallback;

class DuwanInitCallback implements DWCallback{
    final DuwanChannel channel;

    DuwanInitCallback(DuwanChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onResult(int i, String s) {
        if (i == 1) {

            channel.callback.initOnFinish("初始化成功", 0);
        } else {

            channel.callback.initOnFinish("初始化失败,获取参数失败", -1);
        }
    }
}
