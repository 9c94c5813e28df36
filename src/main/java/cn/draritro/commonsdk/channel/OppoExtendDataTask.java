/*
 * Worker-thread job that first reports role info to the game center via reportUserGameInfo. It
 * then submits the extend data to ServerApi under the channel's ssoId, tagged "oppo", with whole
 * seconds since OppoChannel.loginStartTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class OppoExtendDataTask implements Runnable
{
    final OppoChannel channel;
    final Activity activity;
    final CommonSdkExtendData data;
    
    OppoExtendDataTask(final OppoChannel channel, final Activity activity, final CommonSdkExtendData data) {
        this.channel = channel;
        this.activity = activity;
        this.data = data;
    }
    
    @Override
    public void run() {
        Looper.prepare();
        // Truncated to whole seconds: 61900 ms since login is sent as "61".
        final long n = System.currentTimeMillis() - OppoChannel.loginStartTime;
        this.channel.reportUserGameInfo(this.activity, this.data);
        ServerApi.getInstance(this.activity).submitExtendData(this.channel.ssoId, this.data, n / 1000L + "", "oppo");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
