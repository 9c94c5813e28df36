/*
 * Runnable that YsdkAdapter.submitExtendData starts on a new thread. It posts the extend data to
 * ServerApi with the adapter's user token, its pay channel and the whole seconds since login, then
 * sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ExtendDataSubmitTask implements Runnable {
    final YsdkAdapter sdk;
    final Activity activity;
    final CommonSdkExtendData extendData;

    ExtendDataSubmitTask(YsdkAdapter sdk, Activity activity, CommonSdkExtendData extendData) {
        this.sdk = sdk;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Integer division turns milliseconds into seconds: 90500 ms since login is sent as "90".
        long elapsed = System.currentTimeMillis() - sdk.loginTime;
        ServerApi.getInstance(activity).submitExtendData(sdk.userToken, extendData, elapsed / 1000L + "", sdk.payChannel);
        PhoneInfoUtil.isFirst = true;
        // prepare gives this thread a message queue; quitSafely before loop makes loop deliver
        // only messages already due and then return, so the thread ends.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
