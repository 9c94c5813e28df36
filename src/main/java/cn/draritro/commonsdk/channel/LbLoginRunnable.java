/*
 * Uploads a player's extended data for the LB channel on a worker thread. It sends the data to
 * ServerApi with the whole seconds since login, then reports the same data to the LB SDK as type 1
 * through LbSdkAdapter.submitUserData.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LbLoginRunnable implements Runnable {
    final LbSdkAdapter adapter;
    final Activity activity;

    final CommonSdkExtendData extendData;

    LbLoginRunnable(LbSdkAdapter adapter, Activity activity, CommonSdkExtendData extendData) {
        this.adapter = adapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // prepare may run only once per thread, which holds because submitExtendData starts a new
        // Thread for each runnable.
        Looper.prepare();
        //登陆到成功到上传数据，中间消耗的时间
        long time = System.currentTimeMillis()-adapter.loginTime;

        // Milliseconds are cut to whole seconds, so 65,400 ms since login is sent as "65".
        ServerApi.getInstance(activity).submitExtendData(adapter.userId, extendData, time/1000+"", adapter.channel);

        PhoneInfoUtil.isFirst = true;
        adapter.submitUserData(1,extendData);

        // quitSafely comes before loop, so loop handles only messages already due and then
        // returns, which lets the thread end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
