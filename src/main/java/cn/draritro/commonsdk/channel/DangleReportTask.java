/*
 * Worker-thread task that submits extended role data for the "dangle" channel to ServerApi with
 * the seconds elapsed since DangleChannel.loginTime, then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DangleReportTask implements Runnable {

    final DangleChannel owner;
    final Activity activity;
    final CommonSdkExtendData data;

    DangleReportTask(DangleChannel owner, Activity activity, CommonSdkExtendData data) {
        this.owner = owner;
        this.activity = activity;
        this.data = data;
    }

    public void run() {
        Looper.prepare();
        // Integer division keeps whole seconds, so 12,500 ms since login gives 12, which is sent
        // as the string "12".
        long elapsedSeconds = (System.currentTimeMillis() - DangleChannel.loginTime) / 1000L;
        ServerApi.getInstance(activity).submitExtendData(DangleChannel.userId, data, "" + elapsedSeconds, "dangle");
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop lets loop deliver only messages already due and then return, so the
        // thread ends instead of blocking.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
