/*
 * Background job that uploads extra game data for the static uid, plus the seconds since the
 * latest login started.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class UucunExtendDataTask implements Runnable {


    final UucunChannel channel;
    final Activity activity;
    final CommonSdkExtendData extendData;

    UucunExtendDataTask(UucunChannel channel,
                        Activity activity, CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Gives this thread a Looper so code that needs one can run. quitSafely before loop lets
        // loop handle messages already due and then return, ending the thread.
        Looper.prepare();
        // Example: loginStartTime 2000 ms and now 62000 ms gives 60, sent as "60".
        long seconds = (System.currentTimeMillis() - UucunChannel.loginStartTime) / 1000;
        ServerApi.getInstance(activity).submitExtendData(UucunChannel.uid,
                extendData, seconds + "", "uucun");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();

    }

}
