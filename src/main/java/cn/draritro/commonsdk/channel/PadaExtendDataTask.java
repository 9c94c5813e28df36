/*
 * Background job that reports a game's extend data to the server for the Pada channel, tagged with
 * the logged-in role id and the seconds since login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class PadaExtendDataTask implements Runnable {
    private final PadaChannel channel;
    private final CommonSdkExtendData extendData;
    private final Activity activity;

    PadaExtendDataTask(PadaChannel channel, CommonSdkExtendData data, Activity activity) {
        this.channel = channel;
        this.extendData = data;
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Elapsed time is measured in milliseconds and sent as whole seconds; a login 90,500 ms
        // ago is sent as "90".
        long periodTime = System.currentTimeMillis() - channel.loginStartTime;
        if (!TextUtils.isEmpty(channel.roleId) && extendData != null) {
            ServerApi.getInstance(activity).submitExtendData(channel.roleId, extendData, periodTime / 1000 + "", "pada");
        }
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop means loop handles only the messages already due and then returns,
        // which lets the thread end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
