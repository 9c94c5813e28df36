/*
 * Background job that reports extend data for the Youku channel. It is keyed by the server-side
 * user id in CommonBackLoginInfo and carries the seconds since login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YoukuExtendDataTask implements Runnable {
    private final YoukuChannel channel;
    private final CommonSdkExtendData extendData;
    private final Activity activity;

    YoukuExtendDataTask(YoukuChannel channel, CommonSdkExtendData data, Activity activity) {
        this.channel = channel;
        this.extendData = data;
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        long periodTime = System.currentTimeMillis() - channel.loginStartTime;
        // Nothing is sent until a user id exists and data was given; isFirst is reset either way.
        if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId) && extendData != null) {
            ServerApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, extendData, periodTime / 1000 + "", "yk");
        }
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop makes loop handle only messages already due and then return, so the
        // thread ends.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
