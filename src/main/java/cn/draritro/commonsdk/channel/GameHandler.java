/*
 * Handler owned by BaiduSdkAdapter that runs SDK UI calls on the thread it was built on. Message
 * 1233, posted after init, fetches announcements. Message 1234, posted after login or an account
 * switch, shows the float view. Other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LogUtil;

import com.baidu.gamesdk.BDGameSDK;

class GameHandler extends Handler {
    final BaiduSdkAdapter owner;

    GameHandler(BaiduSdkAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        Thread.currentThread().getName();
        if (msg.what == 1233) {
            LogUtil.log("获取公告");
            BDGameSDK.getAnnouncementInfo(BaiduSdkAdapter.currentActivity);
            LogUtil.log("获取公告end");
        } else if (msg.what == 1234) {
            try {
                // An exception while showing the float view is logged and caught, so it does not
                // escape handleMessage.
                BDGameSDK.showFloatView(BaiduSdkAdapter.currentActivity);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.log("showFloatView exception");
            }

        }
    }
}
