/*
 * Uploads extend data for the "3k" channel from a worker thread, under the static
 * ThreeKChannel.uid and with the seconds since ThreeKChannel.loginTime, then sets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ThreeKUploadTask implements Runnable {

	final ThreeKChannel channel;
	final Activity activity;
	final CommonSdkExtendData extendData;
	
	ThreeKUploadTask(ThreeKChannel officialChannel, Activity activity, CommonSdkExtendData extendData){
		this.channel = officialChannel;
		this.activity = activity;
		this.extendData = extendData;
	}
	
	@Override
	public void run() {
		Looper.prepare();
		
		long time = System.currentTimeMillis() - ThreeKChannel.loginTime;
		ServerApi.getInstance(activity).submitExtendData(ThreeKChannel.uid,
				extendData, time/1000 + "", "3k");
		
		PhoneInfoUtil.isFirst = true;
		// Looper.prepare is required before loop(); calling quitSafely first makes loop() deliver
		// only messages already queued and then return.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
	
}
