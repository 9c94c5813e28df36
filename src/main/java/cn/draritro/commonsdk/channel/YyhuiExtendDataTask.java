/*
 * Started on a new thread by submitExtendData. It submits the extend data with the static uid and
 * the whole seconds since loginStartTime, then resets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class YyhuiExtendDataTask implements Runnable {

	final YyhuiChannelSdk outer;

	final Activity activity;

	final CommonSdkExtendData extendData;

	YyhuiExtendDataTask(YyhuiChannelSdk outer, Activity activity,
			CommonSdkExtendData extendData) {
		this.outer = outer;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		// The thread gets a looper for the server call. quitSafely before loop makes loop handle
		// only messages already due, then return, so the thread ends.
		Looper.prepare();
		long loginEndTime = System.currentTimeMillis();
		long loginTime = loginEndTime - YyhuiChannelSdk.loginStartTime;
		ServerApi ka = ServerApi.getInstance(activity);
		
		// The duration is whole seconds as a string, e.g. 12500 ms gives "12".
		ka.submitExtendData(YyhuiChannelSdk.uid, extendData, loginTime / 1000 + "",
				"yyhui");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
