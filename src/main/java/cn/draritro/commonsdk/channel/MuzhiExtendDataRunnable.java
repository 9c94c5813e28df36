/*
 * Uploads extended data for the Muzhi channel on a worker thread. It sends MuzhiSdkAdapter's
 * static userId and the seconds since loginTime to ServerApi under the fixed channel "muzhi".
 * Unlike the LB runnable, it sends nothing to the channel SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class MuzhiExtendDataRunnable implements Runnable {
    final MuzhiSdkAdapter adapter;
    final Activity activity;

    final CommonSdkExtendData extendData;

    MuzhiExtendDataRunnable(MuzhiSdkAdapter adapter, Activity activity, CommonSdkExtendData extendData) {
        this.adapter = adapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        //登陆到成功到上传数据，中间消耗的时间
        long time = System.currentTimeMillis()-MuzhiSdkAdapter.loginTime;
        // Elapsed milliseconds are cut to whole seconds, so 9,999 ms is sent as "9".
        ServerApi.getInstance(activity).submitExtendData(MuzhiSdkAdapter.userId, extendData, time/1000+"", "muzhi");
        PhoneInfoUtil.isFirst = true;

        // quitSafely is called before loop, so loop returns after any due messages and the thread
        // can finish.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
