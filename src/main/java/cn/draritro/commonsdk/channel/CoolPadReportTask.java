/*
 * Background task that submits role data for channel "coolpad" using the user id in
 * CommonBackLoginInfo and the whole seconds since CoolPadChannel.loginTime, then sets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class CoolPadReportTask implements Runnable {
	final Activity activity;
	final CommonSdkExtendData extendData;
	final CoolPadChannel channel;

	CoolPadReportTask(CoolPadChannel channel, Activity activity,
			CommonSdkExtendData extendData) {
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		// A switch at 1,000,000 ms and a report at 1,123,456 ms gives 123 seconds.
		long ss = (System.currentTimeMillis() - CoolPadChannel.loginTime) / 1000;
		ServerApi.getInstance(activity).submitExtendData(
				CommonBackLoginInfo.getInstance().userId,
				extendData, "" + ss, "coolpad");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
