/*
 * Sends a Fulibao user's role data and the seconds since login to the server on a worker thread.
 * It uses the values copied when the task was built.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class BsjExtendDataTask implements Runnable {

    final String userId;
    final long loginTime;
    final String channelName;
    final Activity activity;
    final CommonSdkExtendData data;

    BsjExtendDataTask(String userId, long loginTime, String channelName, Activity ac, CommonSdkExtendData data) {
        this.userId = userId;
        this.loginTime = loginTime;
        this.channelName = channelName;
        this.activity = ac;
        this.data = data;
    }

    @Override
    public void run() {
        // quitSafely before loop lets any already due messages be handled, then loop returns and
        // the thread ends.
        Looper.prepare();
        // For example, a loginTime of 2_000 ms and a current time of 62_999 ms give 60_999 ms,
        // which is sent as "60".
        long loginInterval = System.currentTimeMillis()
                - loginTime;
        ServerApi.getInstance(activity).submitExtendData(userId, data,
                "" + loginInterval / 1000, channelName);
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
