/*
 * Runs on a worker thread started by MomoSdk.submitExtendData. When the shared login info holds a
 * user id, it sends the extend data to the server with the seconds elapsed since
 * MomoSdk.loginTime, then submits an enter-server role event; with no user id nothing is sent.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LoginReportTask implements Runnable {
	final MomoSdk owner;
	final Activity activity;
	final CommonSdkExtendData data;

	LoginReportTask(MomoSdk owner, Activity activity, CommonSdkExtendData data) {
		this.owner = owner;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		Looper.prepare();
		long endTime = System.currentTimeMillis() - MomoSdk.loginTime;

		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId))
		{
			// Integer division turns elapsed milliseconds into whole seconds, e.g. 12500 ms
			// becomes "12".
			ServerApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, data, endTime / 1000 + "", "momo");
			// Action type 1 maps to the enterServer event in MomoSdk.submitRoleEvent.
			MomoSdk.submitRoleEvent(1, data);
		}
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
