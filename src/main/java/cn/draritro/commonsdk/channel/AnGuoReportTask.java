/*
 * Sends role data and play time to the server from a worker thread, then gives the same data to
 * the channel with type 16.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class AnGuoReportTask implements Runnable {
    final AnGuoAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData extendData;

    AnGuoReportTask(AnGuoAdapter adapter, Activity activity, CommonSdkExtendData extendData) {
        this.adapter = adapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Gives this thread a Looper so the code called here can create Handlers. Calling
        // quitSafely before loop lets loop deliver the messages already queued and then return, so
        // the thread ends.
        Looper.prepare();
        long time = System.currentTimeMillis() - AnGuoAdapter.loginTime;
        ServerApi.getInstance(activity).submitExtendData(AnGuoAdapter.uid, extendData, time / 1000 + "",
                "kuaiyong1");
        PhoneInfoUtil.isFirst = true;
        AnGuoAdapter.setRoleData(activity, extendData, 16);
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
