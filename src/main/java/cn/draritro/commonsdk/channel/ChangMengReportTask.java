/*
 * Background task that posts role data for channel "cm" with the seconds since
 * ChangMengChannel.loginTime, sets PhoneInfoUtil.isFirst, then gives the ChangMeng platform the
 * role's server id and name.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.changmeng.sdk.ChangMengPlatform;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class ChangMengReportTask implements Runnable {
	final Activity activity;
	final CommonSdkExtendData extendData;
	final ChangMengChannel channel;

	ChangMengReportTask(ChangMengChannel channel, Activity activity,
			CommonSdkExtendData extendData) {
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		long ss = (System.currentTimeMillis() - ChangMengChannel.loginTime) / 1000;
		ServerApi.getInstance(activity).submitExtendData(ChangMengChannel.userId,
				extendData, "" + ss, "cm");
		PhoneInfoUtil.isFirst = true;
		// Runs only after the ServerApi call returns, so the platform commit follows the server
		// report on this thread.
		ChangMengPlatform.getInstance().ServerIDNameCommit(
				extendData.getServceId(), extendData.getServceName());
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
