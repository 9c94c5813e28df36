/*
 * Background task that sends the logged-in user's extended game data to the server. With it goes
 * the number of whole seconds since the last Lenovo login. It then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LenovoExtendDataTask implements Runnable {
    final LenovoSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData extendData;

    LenovoExtendDataTask(LenovoSdkAdapter adapter, Activity activity, CommonSdkExtendData extendData) {
        this.adapter = adapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // A Looper is prepared on this worker thread and asked to quit before loop(), so loop()
        // handles only messages already queued and then returns, letting the thread end.
        Looper.prepare();
        // Example: 95,400 ms since login gives 95400 / 1000 = 95, sent as "95"; integer division
        // drops the remainder.
        long l = System.currentTimeMillis() - LenovoSdkAdapter.lastLoginTime;
        ServerApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, extendData, l / 1000 + "",
                LenovoSdkAdapter.channelName);
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
