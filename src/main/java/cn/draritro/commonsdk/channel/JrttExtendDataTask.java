/*
 * Worker-thread job started by JrttSdkAdapter.submitExtendData that posts extend data to the
 * server under channel "jrtt", with the whole seconds measured from JrttSdkAdapter.loginTime.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class JrttExtendDataTask implements Runnable{

    final JrttSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData data;

    JrttExtendDataTask(JrttSdkAdapter adapter, Activity activity, CommonSdkExtendData data) {
        this.adapter=adapter;
        this.activity=activity;
        this.data=data;
    }

   public void run() {
	   // Gives this thread a Looper while the submit call runs; quitting before loop() lets loop()
	   // return at once.
	   Looper.prepare();
	  long nowTime = System.currentTimeMillis();
	  // Integer division truncates, so an offset of 2,999 ms is sent as "2".
	  long offsetTime = nowTime - JrttSdkAdapter.loginTime;
        ServerApi.getInstance(activity).submitExtendData(JrttSdkAdapter.userId, data, offsetTime/1000 + "", "jrtt");
		PhoneInfoUtil.isFirst = true;

	  Looper.myLooper().quitSafely();
	  Looper.loop();
   }
}
