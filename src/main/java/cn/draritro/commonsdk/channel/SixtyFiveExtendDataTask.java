/*
 * Runs on a worker thread to report role data after login. It sends the role record and the
 * seconds since login to ServerApi, and passes the server and role fields to
 * _65PayManager.getServer. It then resets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.android.fanyue.sdk.manage._65PayManager;

class SixtyFiveExtendDataTask implements Runnable {

    final SixtyFiveChannel owner;
    final CommonSdkExtendData data;
    final Activity activity;

    SixtyFiveExtendDataTask(SixtyFiveChannel owner, CommonSdkExtendData extendData, Activity activity) {
        this.owner = owner;
        data = extendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper, so calls made here that need one can run.
        Looper.prepare();
        // Whole seconds since the last login; for example, a login at 1,000,000 ms and now at
        // 1,090,500 ms give 90.
        final long time = (System.currentTimeMillis() - SixtyFiveChannel.loginTime) / 1000;
        // Skipped when no uid is set or data is null; isFirst is still reset afterwards.
        if (!TextUtils.isEmpty(owner.uid) && data != null) {
            ServerApi.getInstance(activity).submitExtendData(owner.uid, data, time + "", "65");
            _65PayManager.getInstance().getServer(activity, data.getServceId()+"", data.getRoleLevel()+"", data.getServceName()+"", data.getRoleName()+"");
        }
        PhoneInfoUtil.isFirst = true;
        // Calling quitSafely before loop lets loop handle only messages that are already due and
        // then return, so the thread ends.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
