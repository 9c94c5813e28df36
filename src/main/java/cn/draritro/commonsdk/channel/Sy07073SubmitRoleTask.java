/*
 * Runs on its own thread, started only after uid is set. It submits the role data, with whole
 * seconds played since the last login, under the 07073 tag.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class Sy07073SubmitRoleTask implements Runnable {
	
	final Sy07073Channel channel;
	final Activity activity;
	final CommonSdkExtendData extendData;
	
	Sy07073SubmitRoleTask(Sy07073Channel channel,Activity activity,CommonSdkExtendData extendData){
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;
	}
	
	@Override
	public void run() {
		// A Looper is prepared and then quit before loop, so loop returns promptly and the thread
		// finishes.
		Looper.prepare();
		long playTime = System.currentTimeMillis() - Sy07073Channel.loginTime;
		ServerApi.getInstance(activity).submitExtendData(Sy07073Channel.uid, extendData, playTime/1000 + "", "07073");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
