/*
 * Turns the controller's init status into the common callback: status 1 becomes initOnFinish with
 * code 0, and any other status becomes code -1. The raw status and message are logged first, and
 * the message is not passed on.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.jaldara.sdk.core.callback.MzwInitCallback;

class JaldaraInitCallback implements MzwInitCallback
{
    final JaldaraChannel channel;
    final CommonSdkCallBack callBack;
    
    JaldaraInitCallback(final JaldaraChannel channel, final CommonSdkCallBack callBack) {
        this.channel = channel;
        this.callBack = callBack;
    }
    
    @Override
    public void onResult(final int n, final String str) {
        LogUtil.log("初始化结果:" + n + "_" + str);
        if (n == 1) {
            this.callBack.initOnFinish("初始化成功", 0);
        }
        else {
            this.callBack.initOnFinish("初始化失败", -1);
        }
    }
}
