/*
 * Runs on a worker thread started by XunleiSdkAdapter.submitExtendData. It sends the extended data
 * to the server, tagged "xunlei", with the static userId and the whole seconds since
 * XunleiSdkAdapter.loginTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class XunleiExtendDataTask implements Runnable {
    final XunleiSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData data;

    XunleiExtendDataTask(XunleiSdkAdapter xunleiSdkAdapter, Activity activity, CommonSdkExtendData submitExtendData) {
        this.adapter = xunleiSdkAdapter;
        this.activity = activity;
        this.data = submitExtendData;
    }

    public void run() {
        Looper.prepare();
        // userId holds whatever XunleiSdkListener stored on the last successful login, or null
        // before any. For elapsed time, 90,500 ms since login is sent as "90".
        ServerApi.getInstance(this.activity).submitExtendData(XunleiSdkAdapter.userId, this.data, ((System.currentTimeMillis() - XunleiSdkAdapter.loginTime) / 1000) + "", "xunlei");
        PhoneInfoUtil.isFirst = true;
        // quitSafely is called before loop, so loop processes any messages already due and
        // returns, which lets the thread finish.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
