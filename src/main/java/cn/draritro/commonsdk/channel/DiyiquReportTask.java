/*
 * Worker-thread task that submits extended role data for the "diyiqu" channel with the seconds
 * since DiyiquSdkImpl.loginStartTime, then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DiyiquReportTask implements Runnable {

    final DiyiquSdkImpl owner;
    final Activity activity;
    final CommonSdkExtendData data;

    DiyiquReportTask(DiyiquSdkImpl owner, Activity activity, CommonSdkExtendData data) {
        this.owner = owner;
        this.activity = activity;
        this.data = data;
    }

    public void run() {
        Looper.prepare();
        // Whole seconds by integer division: 3,999 ms gives 3, sent as the string "3".
        long elapsedSeconds = (System.currentTimeMillis() - DiyiquSdkImpl.loginStartTime) / 1000L;
        ServerApi.getInstance(activity).submitExtendData(DiyiquSdkImpl.userId, data, "" + elapsedSeconds, "diyiqu");
        PhoneInfoUtil.isFirst = true;
        // quitSafely before loop lets loop run only already-due messages and return, so the thread
        // ends.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
