/*
 * Runnable started on its own thread that reports role data for the "chacha1" channel, with the
 * whole seconds since ChachaChannel.loginTime, then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ChachaReportTask implements Runnable {
	final Activity activity;
	final CommonSdkExtendData extendData;
	final ChachaChannel channel;

	ChachaReportTask(ChachaChannel channel, Activity activity,
			CommonSdkExtendData extendData) {
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		// Integer division drops the remainder: 65,900 ms elapsed becomes 65.
		long ss = (System.currentTimeMillis() - ChachaChannel.loginTime) / 1000;
		ServerApi.getInstance(activity).submitExtendData(ChachaChannel.userId,
				extendData, "" + ss, "chacha1");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
