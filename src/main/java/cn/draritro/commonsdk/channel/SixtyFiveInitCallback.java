/*
 * Maps the SDK's init result onto the common callback: initSuccess reports code 0 and initFaile
 * reports code -1, each with a fixed message. The SDK's own message is only logged.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.android.fanyue.sdk.apiinterface.InitCallBack;

class SixtyFiveInitCallback implements InitCallBack {
    final SixtyFiveChannel owner;
    final CommonSdkCallBack callBack;

    SixtyFiveInitCallback(SixtyFiveChannel owner, CommonSdkCallBack callback) {
        this.owner = owner;
        callBack = callback;
    }

    @Override
    public void initFaile(String message) {
        onFinish(false, message);
    }

    @Override
    public void initSuccess(String message) {
        onFinish(true, message);
    }

    void onFinish(boolean isSuccess, String message) {
        LogUtil.log("" + message);
        if (isSuccess) {
            callBack.initOnFinish("初始化成功", 0);
        } else {
            callBack.initOnFinish("初始化失败", -1);
        }
    }
}
