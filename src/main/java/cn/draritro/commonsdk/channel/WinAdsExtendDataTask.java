/*
 * Runs on its own thread to upload a WinAds player's extended data. It sends the static userId,
 * the data and the seconds since WinAdsChannel.loginStartTime under the tag "ddle", then sets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class WinAdsExtendDataTask implements Runnable {
    final WinAdsChannel channel;
    final  Activity activity;
    final  CommonSdkExtendData extendData;

    WinAdsExtendDataTask(WinAdsChannel channel,Activity activity, CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper before the server call runs on it.
        Looper.prepare();
        long loginSuccessTime = System.currentTimeMillis();
        // Milliseconds since login start, sent as whole seconds: 30500 ms becomes "30".
        long playGame = loginSuccessTime - WinAdsChannel.loginStartTime;
        ServerApi.getInstance(activity).submitExtendData(WinAdsChannel.userId, extendData
                , "" + playGame / 1000, "ddle");
        PhoneInfoUtil.isFirst=true;
        Looper.myLooper().quitSafely();
        Looper.loop();// 进入loop中的循环，查看消息队列

    }
}
