/*
 * Sends role data and play time in seconds to the server from a worker thread, under the letv
 * channel key. Unlike AnGuoReportTask, it does not pass the role data to the SDK afterwards.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LeReportTask implements Runnable {
    final LeAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData extendData;

    LeReportTask(LeAdapter adapter, Activity activity, CommonSdkExtendData extendData) {
        this.adapter = adapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Prepares a Looper for this thread. Calling quitSafely before loop makes loop deliver the
        // queued messages and then return.
        Looper.prepare();
        long time = System.currentTimeMillis() - LeAdapter.loginTime;
        ServerApi.getInstance(activity).submitExtendData(LeAdapter.uid, extendData, time / 1000 + "", "letv");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
