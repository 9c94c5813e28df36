/*
 * Worker-thread task that reports extended game data for the Sina channel. It sends the uid, the
 * data and the seconds since SinaSdkChannel.startTime to the server with channel "sina", then sets
 * PhoneInfoUtil.isFirst. Unlike the Ledi task, it uses the activity captured when the task was
 * created.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class SinaExtendDataTask implements Runnable {
	final SinaSdkChannel owner;
	final Activity activity;
	final CommonSdkExtendData extendData;

	SinaExtendDataTask(SinaSdkChannel sinaSdkChannel, Activity activity, CommonSdkExtendData commonSdkExtendData) {
		owner = sinaSdkChannel;
		this.activity = activity;
		extendData = commonSdkExtendData;
	}

	public void run() {
		Looper.prepare();
		long times = System.currentTimeMillis() - SinaSdkChannel.startTime;
		// owner.uid reads the static SinaSdkChannel.uid through the instance. The seconds use
		// integer division, so 4999 ms is sent as "4".
		ServerApi.getInstance(activity).submitExtendData(owner.uid, extendData, (times / 1000) + "", "sina");
		PhoneInfoUtil.isFirst = true;
		// Calling quitSafely before loop makes loop return once the messages already queued have
		// been handled.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
