/*
 * Runs on its own thread to send a Duwan player's extended data to the server. It sends the static
 * userId, the data and the seconds since DuwanChannel.loginStartTime under the tag "dw", then sets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class DuwanExtendDataTask implements Runnable {
    final DuwanChannel channel;
    final  Activity activity;
    final  CommonSdkExtendData extendData;

    DuwanExtendDataTask(DuwanChannel channel,Activity activity, CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper before the server call runs on it.
        Looper.prepare();
        long loginSuccessTime = System.currentTimeMillis();
        // Elapsed milliseconds since login start, sent as whole seconds: 95500 ms becomes "95".
        long playGame = loginSuccessTime - DuwanChannel.loginStartTime;
        ServerApi.getInstance(activity).submitExtendData(DuwanChannel.userId, extendData,
                "" + playGame / 1000, "dw");
        PhoneInfoUtil.isFirst=true;
        Looper.myLooper().quitSafely();
        Looper.loop();// 进入loop中的循环，查看消息队列

    }
}
