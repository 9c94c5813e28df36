/*
 * Runs on a worker thread started by XmwSdkAdapter.submitExtendData. It sends the extended data to
 * the server, tagged with the channel "xmwan", together with the whole seconds elapsed since the
 * last login call.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class XmwExtendDataTask implements Runnable {
    final XmwSdkAdapter adapter;
    final CommonSdkExtendData data;
    final Activity activity;

    XmwExtendDataTask(XmwSdkAdapter adapter, CommonSdkExtendData commonSdkExtendData, Activity activity) {
        this.adapter = adapter;
        this.data = commonSdkExtendData;
        this.activity = activity;
    }

    public void run() {
        // Gives this background thread a Looper. quitSafely is called on it before loop, so loop
        // handles any messages already due and then returns, which lets the thread end.
        Looper.prepare();
        // loginTimeMillis is set in XmwSdkAdapter.login. For example, a login at 1,000,000 ms and
        // a submit at 1,125,500 ms give 125,500 ms, which is sent as "125".
        long currentTimeMillis = System.currentTimeMillis() - XmwSdkAdapter.loginTimeMillis;
        // Nothing is sent while no user id is stored in CommonBackLoginInfo, or when data is null.
        if (!(TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId) || this.data == null)) {
            ServerApi.getInstance(this.activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, this.data, (currentTimeMillis / 1000) + "", "xmwan");
        }
        // isFirst is set back to true whether or not anything was submitted.
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
