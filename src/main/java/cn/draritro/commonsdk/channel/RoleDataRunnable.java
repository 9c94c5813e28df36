/*
 * Runs on a worker thread started by YayaWanSdkAdapter.submitExtendData. If a uid is present, it
 * reports the role data and the seconds played since the last login to the common server. It then
 * passes the role fields to the YaYaWan SDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yayawan.main.YaYaWan;

class RoleDataRunnable implements Runnable {
    final YayaWanSdkAdapter adapter;
    final CommonSdkExtendData extendData;
    final Activity activity;


    RoleDataRunnable(YayaWanSdkAdapter adapter, CommonSdkExtendData extendData, Activity activity) {
        this.adapter = adapter;
        this.extendData = extendData;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Gives this worker thread a Looper, which Handler-based code needs when it is called off
        // the main thread.
        Looper.prepare();
        // This is the number of milliseconds since login() stamped loginTime. For example, 125,400
        // ms becomes "125" after the division by 1000 below.
        long playTime = System.currentTimeMillis() - YayaWanSdkAdapter.loginTime;
        if (!TextUtils.isEmpty(this.adapter.uid) && this.extendData != null) {
            ServerApi.getInstance(this.activity).submitExtendData(this.adapter.uid, this.extendData, (playTime / 1000) + "", "yayawan");
        }

        PhoneInfoUtil.isFirst = true;
        YaYaWan.getInstance().setRoleData(this.activity, this.extendData.getRoleId(), this.extendData.getRoleName(), this.extendData.getRoleLevel(), this.extendData.getServceId(), this.extendData.getServceName());
        // The looper is told to quit before loop() starts, so loop() handles only messages that
        // are already due and then returns instead of blocking the thread.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
