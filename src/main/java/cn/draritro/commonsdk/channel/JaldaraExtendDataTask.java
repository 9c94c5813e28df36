/*
 * Background job that submits the role's extend data to ServerApi under the logged-in user id,
 * tagged "jaldara". It sends the whole seconds elapsed since JaldaraChannel.loginStartTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class JaldaraExtendDataTask implements Runnable
{
    final JaldaraChannel channel;
    final Activity activity;
    final CommonSdkExtendData data;
    
    JaldaraExtendDataTask(final JaldaraChannel channel, final Activity activity, final CommonSdkExtendData data) {
        this.channel = channel;
        this.activity = activity;
        this.data = data;
    }
    
    @Override
    public void run() {
        // Gives this worker thread a Looper for the ServerApi call; quitSafely and loop below let
        // the thread finish afterwards.
        Looper.prepare();
        // Integer division truncates to seconds: 90500 ms since login is sent as "90".
        final long n = System.currentTimeMillis() - JaldaraChannel.loginStartTime;
        ServerApi.getInstance(this.activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, this.data, n / 1000L + "", "jaldara");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
