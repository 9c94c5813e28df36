/*
 * Runs as a background task that sends role data to the server along with the seconds played since
 * QixiaziChannel.loginTime, then sets PhoneInfoUtil.isFirst. It prepares a Looper for the thread
 * and drains it at the end so the thread can finish.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class QixiaziExtendDataTask implements Runnable {
    final QixiaziChannel channel;
    final Activity activity;
    final CommonSdkExtendData extendData;
    QixiaziExtendDataTask(QixiaziChannel channel, Activity activity, CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity =activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        long time =System.currentTimeMillis();
        // For example, a login at 1,000,000 ms with the time now at 1,090,500 ms gives 90 seconds;
        // the remainder is dropped.
        long gametime =(time-QixiaziChannel.loginTime)/1000;
        ServerApi.getInstance(this.activity).submitExtendData(QixiaziChannel.userId,extendData, gametime+"","qixiazi");
        PhoneInfoUtil.isFirst=true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
