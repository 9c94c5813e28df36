/*
 * Background job that uploads extra game data for the logged-in user, plus the seconds since the
 * latest login or account switch began.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class UnipayExtendDataTask implements Runnable {

    final UnipayChannel channel;
    final Activity activity;
    final CommonSdkExtendData extendData;

    UnipayExtendDataTask(UnipayChannel channel, Activity activity,
                         CommonSdkExtendData extendData) {
        this.channel = channel;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {

        // Gives this thread a Looper so code that needs one can run. quitSafely before loop makes
        // loop deliver the messages already due and then return, so the thread ends.
        Looper.prepare();
        // Example: lastLoginTime 10000 ms and now 75500 ms gives 65 seconds, sent as "65".
        long seconds = (System.currentTimeMillis() - UnipayChannel.lastLoginTime) / 1000;
        ServerApi.getInstance(activity).submitExtendData(channel.userInfo.getUserId(), extendData,
              seconds + "", "unipay");
        PhoneInfoUtil.isFirst = true;

        Looper.myLooper().quitSafely();
        Looper.loop();

    }

}
