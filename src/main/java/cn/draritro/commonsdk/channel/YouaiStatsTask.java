/*
 * Runs on a worker thread started by YouaiSdk.submitExtendData. It reports the open id, the extend
 * data and the seconds since YouaiSdk.login last ran to ServerApi, then sets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YouaiStatsTask implements Runnable {
	
	final YouaiSdk sdk;
	final Activity activity;
	final CommonSdkExtendData extendData;
	
	YouaiStatsTask(YouaiSdk youaiSdk, Activity activity, CommonSdkExtendData extendData) {
		sdk = youaiSdk;
		this.activity = activity;
		this.extendData = extendData;
	}
	
	public void run() {
		// Gives this worker thread a Looper, so code that needs one on the current thread can run
		// here.
		Looper.prepare();
		long entryTime = System.currentTimeMillis();
		// loginTime is set when login starts, so 90500 ms later this sends "90".
		long duration = entryTime - YouaiSdk.loginTime;
		ServerApi.getInstance(activity).submitExtendData(YouaiSdk.openId,extendData,duration/1000+"","syb");
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop() lets loop() return right away, so the thread can end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
