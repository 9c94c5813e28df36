/*
 * Runnable that BaiduSdkAdapter.submitExtendData starts on a new thread once a uid exists. It
 * sends the extend data to the server under the "duoku" tag together with the seconds elapsed
 * since login, then resets the shared first-flag.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class BaiduExtendDataTask implements Runnable {
    final BaiduSdkAdapter owner;
    final Activity activity;
    final CommonSdkExtendData data;

    BaiduExtendDataTask(BaiduSdkAdapter owner, Activity activity, CommonSdkExtendData extendData) {
        this.owner = owner;
        this.activity = activity;
        this.data = extendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Elapsed milliseconds are divided by 1000 and truncated, e.g. 9,999 ms gives 9, which is
        // sent as text.
        long l = (System.currentTimeMillis() - BaiduSdkAdapter.loginTime) / 1000;
        ServerApi.getInstance(activity).submitExtendData(BaiduSdkAdapter.uid, data, l + "", "duoku");
        PhoneInfoUtil.isFirst = true;
        // Quit is requested before loop starts, so loop delivers only the messages already due and
        // then returns, letting the thread end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
