/*
 * Worker-thread task that submits role data for the "pps" channel to the own server. It uses
 * PpsSdkAdapter's static userId and the seconds since PpsSdkAdapter.loginTime, then sets
 * PhoneInfoUtil.isFirst. Its Looper is prepared, told to quit safely and looped, so the thread
 * ends once due messages are handled.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class PpsExtendDataTask implements Runnable {
	private final Activity activity;
	private final CommonSdkExtendData extendData;
	
	PpsExtendDataTask(Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		this.extendData = extendData;
	}
	
	@Override
	public void run() {
		Looper.prepare();
		
		long loginTime = System.currentTimeMillis();
		// For example, a loginTime 10000 ms in the past gives "10".
		long timestamp = (loginTime - PpsSdkAdapter.loginTime) / 1000L;
		ServerApi.getInstance(activity).submitExtendData(PpsSdkAdapter.userId, extendData, timestamp + "", "pps");
		
		PhoneInfoUtil.isFirst = true;
		
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
