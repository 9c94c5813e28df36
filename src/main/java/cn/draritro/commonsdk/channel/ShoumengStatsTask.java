/*
 * Runs on a worker thread started by ShoumengSdk.submitExtendData. It sends the user id, the
 * extend data and the seconds elapsed since ShoumengSdk.loginTime to ServerApi, then sets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ShoumengStatsTask implements Runnable {
	final ShoumengSdk sdk;
	final Activity activity;
	final CommonSdkExtendData extendData;
	
	ShoumengStatsTask(ShoumengSdk shoumengSdk, Activity activity, CommonSdkExtendData extendData) {
		sdk = shoumengSdk;
		this.activity = activity;
		this.extendData = extendData;
	}
	
	public void run() {
		// Gives this worker thread a Looper, so code that needs one on the current thread can run
		// here.
		Looper.prepare();
		long entryTime = System.currentTimeMillis();
		// Milliseconds are sent as whole seconds: 60999 ms is sent as "60".
		long duration = entryTime - ShoumengSdk.loginTime;
		ServerApi.getInstance(activity).submitExtendData(ShoumengSdk.userId,extendData,duration/1000+"","shoumeng");
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop() lets loop() return right away, so the thread can end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
