/*
 * Reports an Anfan user's role data on a worker thread. It sends the seconds since the last login
 * call to the server and passes the role to the Anfan SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class AnfanExtendDataTask implements Runnable {
    final AnfanChannel channel;
    final Activity activity;
    final CommonSdkExtendData data;
    AnfanExtendDataTask(AnfanChannel channel, Activity activity, CommonSdkExtendData data){
        this.channel = channel;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // quitSafely followed by loop lets any messages already due be handled, then loop returns
        // and the thread ends.
        Looper.prepare();
        // Reads the static loginTime live. For example, a login at 10_000 ms and a current time of
        // 105_500 ms give 95_500 ms, which is sent as "95".
        long loginInterval = System.currentTimeMillis()
                - channel.loginTime;
        ServerApi.getInstance(activity).submitExtendData(channel.userId, data,
                "" + loginInterval / 1000, "anfan");
        PhoneInfoUtil.isFirst = true;
        channel.paySdk.setRoleData(activity, data.getRoleId(), data.getRoleName(), data.getRoleLevel(), data.getServceId(), data.getServceName());
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
