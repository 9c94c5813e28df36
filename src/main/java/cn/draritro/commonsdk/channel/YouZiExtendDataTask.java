/*
 * Runs on a worker thread started by YouZiSdkAdapter.submitExtendData. It submits the data tagged
 * "u7" with the static userId and the seconds since loginTime, but only when a user id exists and
 * the data is non-null.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YouZiExtendDataTask implements Runnable {
    final YouZiSdkAdapter adapter;
    final CommonSdkExtendData data;
    final Activity activity;

    YouZiExtendDataTask(YouZiSdkAdapter youZiSdkAdapter, CommonSdkExtendData submitExtendData, Activity activity) {
        this.adapter = youZiSdkAdapter;
        this.data = submitExtendData;
        this.activity = activity;

    }

    public void run() {
        Looper.prepare();
        // Milliseconds since login. Integer division below truncates, so 45,900 ms is sent as
        // "45".
        final long n = System.currentTimeMillis() - YouZiSdkAdapter.loginTime;
        if (!TextUtils.isEmpty(YouZiSdkAdapter.userId) && this.data != null) {
            ServerApi.getInstance(this.activity).submitExtendData(YouZiSdkAdapter.userId, this.data, n / 1000L + "", "u7");
        }
        // isFirst is reset even when nothing was submitted.
        PhoneInfoUtil.isFirst = true;
        // quitSafely is called before loop, so loop returns after any messages already due, which
        // ends the thread.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
