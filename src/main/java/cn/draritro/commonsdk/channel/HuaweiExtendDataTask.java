/*
 * Runs on a worker thread started by HuaweiSdkAdapter.submitExtendData and reports extend data to
 * the server for the Huawei user, tagged with the whole seconds elapsed since the last login call.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class HuaweiExtendDataTask implements Runnable{

    final HuaweiSdkAdapter adapter;
    final Activity activity;
    final CommonSdkExtendData data;

    HuaweiExtendDataTask(HuaweiSdkAdapter adapter, Activity activity, CommonSdkExtendData data) {
        this.adapter=adapter;
        this.activity=activity;
        this.data=data;
    }

   @Override
   public void run() {

	   // Gives this worker thread a Looper while the submit call runs; quitting before loop()
	   // makes loop() return at once, so the thread can end.
	   Looper.prepare();
	  long nowTime = System.currentTimeMillis();
	  // Long division truncates, so a login 95,500 ms ago sends "95".
	  long offsetTime = nowTime - HuaweiSdkAdapter.loginTime;
		   ServerApi.getInstance(activity).submitExtendData(HuaweiSdkAdapter.userId, data, offsetTime/1000 + "", "huawei");
			PhoneInfoUtil.isFirst = true;

	  Looper.myLooper().quitSafely();
	  Looper.loop();
   }
}
