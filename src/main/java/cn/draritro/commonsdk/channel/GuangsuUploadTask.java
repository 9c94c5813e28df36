/*
 * Uploads extend data for the Guangsu channel from a worker thread, under the current user's uid
 * and with the seconds since GuangsuSdk.loginTime. PhoneInfoUtil.isFirst is set whether or not
 * anything was uploaded.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class GuangsuUploadTask implements Runnable {

	final GuangsuSdk channel;
	final CommonSdkExtendData extendData;
	final Activity activity;

	GuangsuUploadTask(GuangsuSdk guangsuSdk, CommonSdkExtendData extendData, Activity activity) {
		this.channel = guangsuSdk;
		this.extendData = extendData;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();

		long time = System.currentTimeMillis() - GuangsuSdk.loginTime;
		// Nothing is sent when no user is logged in, the uid is empty or extendData is null.
		if (channel.user != null && !TextUtils.isEmpty(channel.user.getUid())
				&& extendData != null) {
			ServerApi.getInstance(activity).submitExtendData(channel.user.getUid(),
					extendData, time / 1000 + "", "gs");
		}

		PhoneInfoUtil.isFirst = true;
		// Calling quitSafely before loop() makes the loop deliver only messages already queued and
		// return, ending the thread.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
