/*
 * Turns the Yaowan init result into the common SDK's initOnFinish callback. Result 0 maps to
 * success code 0, while -101, -3 (with a network-error message) and any other code all map to -1.
 */
package cn.draritro.commonsdk.channel;

import com.yw.platform.YWCallBackListener;

class YaowanInitListener extends YWCallBackListener.OnInitCompleteListener {
    final YaowanSdkAdapter adapter;
    YaowanInitListener(YaowanSdkAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onComplete(int result, String msg) {
        switch (result) {
            case 0:
                adapter.callBack.initOnFinish("初始化成功", 0);
                break;
            case -101:
                adapter.callBack.initOnFinish("初始化失败", -1);
                break;
            case -3:
                adapter.callBack.initOnFinish("网络异常", -1);
                break;
            default:
                adapter.callBack.initOnFinish("初始化失败", -1);
                break;
        }
    }
}
