/*
 * Runs on its own thread to upload a TTW player's extended data. It sends the static userId, the
 * data and the seconds since TtwChannel.loginStartTime, tagged with the channel's channelName,
 * then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class TtwExtendDataTask implements Runnable {
    final TtwChannel channel;
    final  Activity activity;
    final  CommonSdkExtendData extendData;

    TtwExtendDataTask(TtwChannel channel,Activity activity, CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper before the server call runs on it.
        Looper.prepare();
        long loginSuccessTime = System.currentTimeMillis();
        // Milliseconds since login start, sent as whole seconds: 61999 ms becomes "61".
        long playGame = loginSuccessTime - TtwChannel.loginStartTime;
        ServerApi.getInstance(activity).submitExtendData(TtwChannel.userId, extendData, "" + playGame / 1000, channel.channelName);
        PhoneInfoUtil.isFirst=true;
        Looper.myLooper().quitSafely();
        Looper.loop();// 进入loop中的循环，查看消息队列
    }
}
