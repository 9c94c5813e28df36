/*
 * Runs on a worker thread started by NiuChannel.submitExtendData. It reports role data to the game
 * server with the whole seconds since NiuChannel.loginStartTime, then resets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class NiuRoleCollectTask implements Runnable {

    final NiuChannel channel;
    final Activity activity;
    final CommonSdkExtendData data;

    NiuRoleCollectTask(NiuChannel niuChannel, Activity activity, CommonSdkExtendData data) {
        channel = niuChannel;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // The Looper is prepared here and later quit safely before loop, so loop handles anything
        // queued during the report and returns, letting the thread end.
        Looper.prepare();

        long loginEndTime = System.currentTimeMillis();
        long loginTime = loginEndTime - NiuChannel.loginStartTime;
        ServerApi.getInstance(activity).submitExtendData(NiuChannel.userId, data,
                loginTime / 1000 + "", channel.channelName);
        PhoneInfoUtil.isFirst = true;

        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
