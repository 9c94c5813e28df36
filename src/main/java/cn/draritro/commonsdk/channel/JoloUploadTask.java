/*
 * Uploads extend data from a worker thread under JoloSdk.userInfo's user id, with the seconds
 * since JoloSdk.loginTime, and then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class JoloUploadTask implements Runnable {

	final JoloSdk channel;
	final Activity activity;
	final CommonSdkExtendData extendData;
	
	JoloUploadTask(JoloSdk joloSdk, Activity activity,
			CommonSdkExtendData extendData) {
		this.channel = joloSdk;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		
		long time = System.currentTimeMillis() - JoloSdk.loginTime;
		// userInfo is read without a null check; JoloSdk.submitExtendData starts this task only
		// after checking it.
		ServerApi.getInstance(activity).submitExtendData(JoloSdk.userInfo.getUserId(),
				extendData, time / 1000 + "", "jolo");
		
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
