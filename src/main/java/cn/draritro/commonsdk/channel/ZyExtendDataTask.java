/*
 * Worker-thread task started by ZyscSdkChannel.submitExtendData. It sends the extend data for the
 * static uid to the server under channel code "zysc", with the whole seconds since loginStartTime;
 * for example 12500 ms is sent as "12".
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ZyExtendDataTask implements Runnable {
	final ZyscSdkChannel channel;
	final Activity activity;
	final CommonSdkExtendData data;

	ZyExtendDataTask(ZyscSdkChannel channel, Activity activity,
			CommonSdkExtendData data) {
		this.channel = channel;
		this.activity = activity;
		this.data = data;
	}

	public void run() {
		Looper.prepare();
		long diff = System.currentTimeMillis()
				- ZyscSdkChannel.loginStartTime;
		ServerApi.getInstance(activity).submitExtendData(ZyscSdkChannel.uid, data, diff / 1000 + "",
				"zysc");
		PhoneInfoUtil.isFirst = true;
		// quitSafely before loop lets loop return once the messages already due are handled, so
		// the thread ends.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
