/*
 * Reports the outcome of ChachaChannel.init to the channel callback as code 0 or -1.
 */
package cn.draritro.commonsdk.channel;

import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.IGPSDKInitObsv;

class ChachaInitObserver implements IGPSDKInitObsv {
    final ChachaChannel channel;

    ChachaInitObserver(ChachaChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onInitFinish(GPSDKInitResult result) {
        // codes 0 and 3 count as a successful init, everything else as a failure
        if (result == null) {
            channel.callBack.initOnFinish("初始化失败,获取参数失败", -1);
            return;
        } else {
            switch (result.mInitErrCode) {
                case 0:
                    channel.callBack.initOnFinish("初始化成功", 0);
                    break;
                case 3:
                    channel.callBack.initOnFinish("初始化成功", 0);
                    break;
                default:
                    channel.callBack.initOnFinish("初始化失败,获取参数失败", -1);
                    break;
            }
        }

    }

}
