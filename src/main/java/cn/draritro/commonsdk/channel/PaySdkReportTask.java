/*
 * A Runnable that uploads role data for the "syzj" channel off the calling thread. It sends the
 * userId, the data and the seconds since PaySdkChannel.loginTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class PaySdkReportTask implements Runnable {
    PaySdkReportTask(PaySdkChannel paySdkChannel,Activity activity,CommonSdkExtendData data){
        this.paySdkChannel = paySdkChannel;
        this.activity = activity;
        this.data = data;
    }
    final PaySdkChannel paySdkChannel;
    final Activity activity;
    final CommonSdkExtendData data;
    @Override
    public void run() {
        // Gives this worker thread a Looper of its own before the server call.
        Looper.prepare();
        // Elapsed milliseconds are sent as whole seconds, so 65400 ms becomes "65". If loginTime
        // is still 0, the full current epoch time is sent.
        long loginTime = System.currentTimeMillis() - PaySdkChannel.loginTime;
        ServerApi.
                getInstance(activity).
                submitExtendData(PaySdkChannel.userId
                        , data
                        , loginTime / 1000 + ""
                        , "syzj");
        PhoneInfoUtil.isFirst = true;
        // quitSafely is queued before loop starts, so loop handles pending messages and then
        // returns, which lets the thread finish.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
