/*
 * Performs the post-login upload away from the caller's thread. It submits extend data for the
 * common user id with the elapsed seconds, then starts LiulianExtendDataTask for the role info.
 * LiulianChannel starts it only when that user id is non-empty.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LiulianExtendDataThread implements Runnable {
    final LiulianChannel channel;
    final Activity activity;
    final CommonSdkExtendData data;

    LiulianExtendDataThread(LiulianChannel liulianchannel, Activity activity, CommonSdkExtendData commonsdkextenddata) {
        channel = liulianchannel;
        this.activity = activity;
        data = commonsdkextenddata;
    }

    public void run() {
        Looper.prepare();
        // Seconds since LiulianChannel.startTime are sent as text; 12000 ms gives "12".
        long l = System.currentTimeMillis() - LiulianChannel.startTime;
        ServerApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, data, ""+l/1000, "ll");
        // The role name is passed twice below, filling both roleName and extraRoleName.
        PhoneInfoUtil.isFirst = true;
        (new LiulianExtendDataTask(channel,channel.appId, channel.appKey, data.getServceId(), data.getServceName(),
                data.getRoleId(), data.getRoleName(), data.getRoleName())).execute(new Void[0]);
        Looper.myLooper().quitSafely();
        Looper.loop();
    }

}
