/*
 * A Handler that starts Yaowan quick registration whenever any message arrives. The message
 * contents are ignored, and QuickRegListener carries the result onward.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LogUtil;

import com.yw.platform.YWPlatform;

class RegHandler extends Handler {
    final YaowanSdkAdapter adapter;
    RegHandler(YaowanSdkAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void handleMessage(Message msg) {
        try {
            YWPlatform.getInstance().quickReg(adapter.activity,new QuickRegListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("reg", "" + e.getMessage());
        }
    }

}
