/*
 * Reports extended game data to the server on a worker thread for the "360" channel. It attaches
 * the user id held by CommonBackLoginInfo and the seconds elapsed since
 * Qihoo360SdkAdapter.lastLoginTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;

class Qihoo360ReportTask implements Runnable {
    private final Qihoo360SdkAdapter sdkAdapter;
    private final Activity activity;
    private final CommonSdkExtendData extendData;

    Qihoo360ReportTask(Qihoo360SdkAdapter qihoo360SdkAdapter, Activity activity, CommonSdkExtendData extendData) {
        this.sdkAdapter = qihoo360SdkAdapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper. Because quitSafely is called before loop, loop
        // delivers only messages already due and then returns, so the thread ends.
        Looper.prepare();
        long startTime = System.currentTimeMillis() - Qihoo360SdkAdapter.lastLoginTime;
        // Converts to whole seconds, e.g. 95,400 ms since login gives 95.
        long onlineTime = startTime / 1000;

        ServerApi.getInstance(activity).submitExtendData(CommonBackLoginInfo
                        .getInstance().userId,
                extendData, onlineTime + "", "360");
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
