/*
 * A Runnable that uploads role data for the "sogou" channel off the calling thread. It sends
 * SogouAdapter.userId and the seconds since SogouAdapter.loginTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/*
    上传角色数据的线程
 */

class SogouReportTask implements Runnable {
    SogouReportTask (SogouAdapter oh,Activity activity, CommonSdkExtendData data){
        this.oh = oh;
        this.activity = activity;
        this.data = data;
    }
    final SogouAdapter oh;
    final Activity activity ;
    final CommonSdkExtendData data;
    @Override
    public void run() {
        Looper.prepare();
        // Elapsed milliseconds become whole seconds, so 30500 ms is sent as "30". If loginTime is
        // still 0, the full epoch time is sent.
        long loginTime = System.currentTimeMillis() - SogouAdapter.loginTime;
        ServerApi.
                getInstance(activity).
                submitExtendData(SogouAdapter.userId
                        , data
                        , loginTime / 1000 + ""
                        , "sogou");
        PhoneInfoUtil.isFirst = true;
        // quitSafely before loop lets loop drain pending messages and return, so the thread ends.
        Looper.myLooper().quitSafely();
        Looper.loop();

    }
}
