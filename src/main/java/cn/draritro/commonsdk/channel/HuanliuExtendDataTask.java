/*
 * Runnable that uploads extended player data for the Huanliu channel on a worker thread, together
 * with the session length in seconds since the last login.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class HuanliuExtendDataTask implements Runnable {
    final HuanliuSdk sdk;
    final CommonSdkExtendData commonSdkExtendData;
    final Activity activity;
    HuanliuExtendDataTask(HuanliuSdk sdk, CommonSdkExtendData commonSdkExtendData, Activity activity) {
        this.sdk = sdk;
        this.commonSdkExtendData = commonSdkExtendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper. Calling quitSafely before loop() lets loop() drain
        // any already-due messages and then return, which ends the thread.
        Looper.prepare();
        long currentTimeMillis = System.currentTimeMillis();
        // Example: 125,400 ms since login becomes "125". If login never ran, loginTimeMillis is 0
        // and the value is the whole clock time.
        long length = currentTimeMillis - HuanliuSdk.loginTimeMillis;
        if (!TextUtils.isEmpty(this.sdk.userId) && this.commonSdkExtendData != null) {
            ServerApi.getInstance(this.activity).submitExtendData(this.sdk.userId,
                    this.commonSdkExtendData, length / 1000 + "", "huanliu");
        }
        // The flag is set even when nothing was uploaded.
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
