/*
 * Background task for FfChannel that submits extend data to ServerApi under the static
 * FfChannel.userId and the fixed channel "xscm", with whole seconds since FfChannel.loginTime,
 * then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class FfExtendDataTask implements Runnable {

    final FfChannel sdk;
    final Activity activity;
    final CommonSdkExtendData extendData;

    FfExtendDataTask(FfChannel sdk, Activity activity, CommonSdkExtendData extendData) {
        this.sdk = sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        long elapsed = System.currentTimeMillis() - FfChannel.loginTime;
        ServerApi.getInstance(activity).submitExtendData(FfChannel.userId, extendData, "" + elapsed / 1000L, "xscm");
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop lets loop drain only messages already due and return, so the thread
        // finishes.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
