/*
 * Runs one extend-data report for the ShunWang adapter on a background thread, sending the static
 * userId and the seconds elapsed since ShunWangAdapter.loginTime to ServerApi.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ShunWangExtendDataTask implements Runnable {

    final ShunWangAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData extendData;

    ShunWangExtendDataTask(ShunWangAdapter adapter, Activity activity, CommonSdkExtendData extendData) {
        this.adapter = adapter;
        this.activity = activity;
        this.extendData = extendData;
    }

    @Override
    public void run() {
        // prepare gives this worker thread a Looper, so calls inside that need one can run.
        // quitSafely before loop lets loop finish any pending messages and return, so the thread
        // can end.
        Looper.prepare();
        long currentTime = System.currentTimeMillis();
        // Elapsed time in whole seconds. For example, a loginTime of 1,000,000 ms and a current
        // time of 1,125,500 ms give 125.
        long playedTime = (currentTime - ShunWangAdapter.loginTime) / 1000;
        ServerApi.getInstance(activity).submitExtendData(ShunWangAdapter.userId, extendData, playedTime + "", "sw");
        PhoneInfoUtil.isFirst = true;
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
