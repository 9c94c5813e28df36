/*
 * Worker that BnSdkAdapter.submitExtendData runs on its own thread. It sends the extend data to
 * the server under the "bn" tag with the seconds elapsed since login, then resets the shared
 * first-flag.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ExtendDataUploadTask implements Runnable {
    final BnSdkAdapter owner;
    final CommonSdkExtendData data;
    final Activity activity;

    ExtendDataUploadTask(BnSdkAdapter owner, CommonSdkExtendData extendData, Activity activity) {
        this.owner = owner;
        this.data = extendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Seconds since login, truncated: 125,400 ms gives 125, which is sent as text.
        long l = (System.currentTimeMillis() - BnSdkAdapter.loginTime) / 1000;
        // The upload is skipped when there is no uid or no data, but the first-flag below is still
        // set.
        if (!TextUtils.isEmpty(owner.uid) && data != null) {
            ServerApi.getInstance(activity).submitExtendData(owner.uid, data, l + "", "bn");
        }
        PhoneInfoUtil.isFirst = true;

        // Quit is requested before loop starts, so loop delivers only the messages already due and
        // returns, letting the thread end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
