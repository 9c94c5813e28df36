/*
 * Runnable that AjbChannel.submitExtendData starts on its own thread. It sends role data to
 * ServerApi under channel "ajb", together with the whole seconds elapsed since
 * AjbChannel.startTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class AjbExtendDataTask implements Runnable {
    final Activity activity;
    final CommonSdkExtendData data;
    final AjbChannel outer;

    AjbExtendDataTask(AjbChannel ajbChannel, CommonSdkExtendData commonSdkExtendData, Activity activity) {
        this.outer = ajbChannel;
        this.data = commonSdkExtendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The Looper is prepared and then quit before loop, so loop returns after any already-due
        // messages and the thread ends.
        Looper.prepare();
        // Divided by 1000 below; for example, 125400 ms is sent as "125".
        long elapsedMillis = System.currentTimeMillis() - AjbChannel.startTime;
        if (!TextUtils.isEmpty(this.outer.userId) && this.data != null) {
            ServerApi.getInstance(this.activity).submitExtendData(this.outer.userId, this.data, (elapsedMillis / 1000) + "", "ajb");
        }
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
