/*
 * Runs on a worker thread started by YaowanSdkAdapter.submitExtendData. It sends the role data and
 * seconds played to the common server, then submits the same server and role fields to the Yaowan
 * game log.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.yw.platform.YWPlatform;

class SubmitLogRunnable implements Runnable {
    final YaowanSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData extendData;

    SubmitLogRunnable(YaowanSdkAdapter adapter, Activity activity, CommonSdkExtendData commonSdkExtendData) {
        this.adapter = adapter;
        this.activity = activity;
        this.extendData = commonSdkExtendData;
    }

    @Override
    public void run() {
        Looper.prepare();
        // loginTime is stamped by login() and switchAccount(). Dividing by 1000 turns, for
        // example, 61,999 ms into "61" seconds.
        long playTime = System.currentTimeMillis() - YaowanSdkAdapter.loginTime;
        ServerApi.getInstance(this.activity).submitExtendData(YaowanSdkAdapter.uid, this.extendData, (playTime / 1000) + "", "yaowan");
        LogUtil.log("发送统计 ywSubmitGameLog");
        YWPlatform.getInstance().ywSubmitGameLog(this.activity, this.extendData.getServceId(), this.extendData.getServceName(), this.extendData.getRoleId(), this.extendData.getRoleName(), this.extendData.getRoleLevel(), "备注(进入游戏!)", new SubmitLogListener(this));
        PhoneInfoUtil.isFirst = true;
        // Quitting before loop() lets loop() run only the messages already due and then return, so
        // the thread can end.
        Looper.myLooper().quitSafely();
        Looper.loop();


    }
}
