/*
 * Reports role data to the server on a worker thread under "zhangyue", with online seconds counted
 * from ZhangyueSdk.loginStartTime. It then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ZhangyueReportTask implements Runnable {
    final ZhangyueSdk sdk;
    final Activity activity;
    final CommonSdkExtendData extendData;

    ZhangyueReportTask(ZhangyueSdk zhangyueSdk, Activity activity, CommonSdkExtendData extendData) {
        this.sdk = zhangyueSdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Prepares a Looper for this thread. With quitSafely called before loop, loop handles only
        // already-due messages and returns, ending the thread.
        Looper.prepare();
        long startTime = System.currentTimeMillis() - ZhangyueSdk.loginStartTime;
        // Whole seconds, e.g. 4,250 ms gives 4.
        long onlineTime = startTime / 1000;
        ServerApi.getInstance(activity).submitExtendData(ZhangyueSdk.uid,
                extendData, onlineTime + "", "zhangyue");

        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
