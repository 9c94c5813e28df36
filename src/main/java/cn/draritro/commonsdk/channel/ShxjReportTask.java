/*
 * A Runnable that uploads role data for the "shxj" channel off the calling thread. It sends
 * ShxjChannel.userId and the seconds since ShxjChannel.loginTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/*
    上传角色数据
 */

class ShxjReportTask implements Runnable {

    final ShxjChannel shxjChannel;
    final Activity activity;
    final CommonSdkExtendData data;

    ShxjReportTask (ShxjChannel shxjChannel,Activity activity,CommonSdkExtendData data){
        this.shxjChannel = shxjChannel;
        this.activity = activity;
        this.data = data;
    }
    @Override
    public void run() {
        Looper.prepare();
        // Milliseconds since loginTime are sent as whole seconds, so 125900 ms becomes "125".
        long loginTime = System.currentTimeMillis() - ShxjChannel.loginTime;
        ServerApi
                .getInstance(activity)
                .submitExtendData(ShxjChannel.userId
                        , data
                        , loginTime / 1000 + ""
                        , "shxj");
        PhoneInfoUtil.isFirst = true;
        // Queuing quitSafely before loop makes loop return once pending messages are handled, so
        // the thread can end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
