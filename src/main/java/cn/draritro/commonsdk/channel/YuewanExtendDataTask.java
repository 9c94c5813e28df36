/*
 * Runs on a worker thread. It sends the role data, the static uid and the seconds since the last
 * login to ServerApi under the owner's channel name, then resets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YuewanExtendDataTask implements Runnable {
    final YuewanChannel owner;
    final Activity activity;
    final CommonSdkExtendData data;

    YuewanExtendDataTask(YuewanChannel owner, Activity activity, CommonSdkExtendData data) {
        this.owner = owner;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper; quitSafely before loop then lets loop handle only
        // messages already due and return.
        Looper.prepare();
        // Whole seconds since login; for example, 30,900 ms after login gives 30.
        long time = (System.currentTimeMillis() - YuewanChannel.loginTime) / 1000;
        ServerApi.getInstance(activity).submitExtendData(YuewanChannel.uid, data, time + "", owner.channelName);
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
