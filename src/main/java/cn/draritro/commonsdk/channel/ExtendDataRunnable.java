/*
 * Runs on a worker thread started by SandglassSdk.submitExtendData. It sends the role data and the
 * seconds since login to ServerApi, then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ExtendDataRunnable implements Runnable
{
	final SandglassSdk sdk;
	final Activity activity;
	final CommonSdkExtendData data;

	ExtendDataRunnable(SandglassSdk sandglassSdk, Activity activity, CommonSdkExtendData sdkExtendData)
	{
		sdk = sandglassSdk;
		this.activity = activity;
		data = sdkExtendData;
	}

	public void run()
	{
		Looper.prepare();
		// This is the elapsed milliseconds since SandglassSdk.loginTime. The division by 1000
		// below is integer division, so 125400 ms is sent as "125".
		long time = System.currentTimeMillis() - SandglassSdk.loginTime;
		ServerApi.getInstance(activity).submitExtendData(SandglassSdk.userId, data, time / 1000 + "", "linyou");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
