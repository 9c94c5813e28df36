/*
 * Reports the Liulian init result. Code 103 sends a failure with -1. Code 101 is logged and falls
 * through to the success report with 0. Any other code returns without calling initOnFinish.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.cd.ll.game.sdk.SDKCallBackListener;

class LiulianInitCallback implements SDKCallBackListener {
    final LiulianChannel channel;

    LiulianInitCallback(LiulianChannel liulianchannel) {
        channel = liulianchannel;
    }

    public void callBack(int i, String s) {
        switch (i) {
        default:
            return;

        case 103:
            LogUtil.log("\u521D\u59CB\u5316\u5931\u8D25,\u83B7\u53D6\u53C2\u6570\u5931\u8D25");
            channel.callBack.initOnFinish("\u521D\u59CB\u5316\u5931\u8D25,\u83B7\u53D6\u53C2\u6570\u5931\u8D25", -1);
            return;

        case 101:
            LogUtil.log("\u521D\u59CB\u5316\u6210\u529F");
            break;
        }
        channel.callBack.initOnFinish("\u521D\u59CB\u5316\u6210\u529F", 0);
    }
}
