/*
 * Worker-thread task that submits extended role data for the "doudou" channel, tagged with the
 * whole seconds since DoudouSdkImpl.loginStartTime, which login sets.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DoudouReportTask implements Runnable {

    final DoudouSdkImpl owner;
    final CommonSdkExtendData data;
    final Activity activity;

    DoudouReportTask(DoudouSdkImpl owner, CommonSdkExtendData data,
                     Activity activity) {
        this.owner = owner;
        this.data = data;
        this.activity = activity;
    }

    public void run() {
        Looper.prepare();
        long elapsedSeconds = (System.currentTimeMillis() - DoudouSdkImpl.loginStartTime) / 1000L;

        // Checked on the worker thread: with no user id or no data nothing is sent, but isFirst is
        // still set afterwards.
        if (!TextUtils.isEmpty(owner.userId) && data != null) {
            ServerApi.getInstance(this.activity).submitExtendData(owner.userId, data, elapsedSeconds + "", "doudou");
        }

        PhoneInfoUtil.isFirst = true;
        // quitSafely before loop lets loop drain already-due messages and return, so the thread
        // ends.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
