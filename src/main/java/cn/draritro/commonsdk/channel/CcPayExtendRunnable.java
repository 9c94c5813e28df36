/*
 * Background task that uploads the player's extended data for the "ccpay" channel. It uses the
 * user id held in the shared CommonBackLoginInfo and passes an empty time field.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;

class CcPayExtendRunnable implements Runnable {
	final CcPayChannel channel;
	final Activity activity;
	final CommonSdkExtendData commonSdkExtendData;
	
	CcPayExtendRunnable(CcPayChannel ccPayChannel,Activity activity,CommonSdkExtendData commonSdkExtendData) {
		this.channel=ccPayChannel;
		this.activity=activity;
		this.commonSdkExtendData=commonSdkExtendData;
	}

	@Override
	public void run() {
		// prepare() attaches a message queue to this worker thread, which any code run here that
		// needs a Looper requires.
		Looper.prepare();
		
		ServerApi.getInstance(activity)
		.submitExtendData(CommonBackLoginInfo.getInstance().userId, commonSdkExtendData, "", "ccpay");
		// Calling quitSafely before loop() makes loop() deliver messages that are already due and
		// then return. The thread then ends instead of waiting forever.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
