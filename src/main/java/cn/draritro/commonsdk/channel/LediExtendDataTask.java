/*
 * Runs on a worker thread to report extended game data for the Ledi channel. It sends the owner's
 * uid, the data and the seconds elapsed since LediSdkChannel.startTime to the server with code
 * "44755", then sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class LediExtendDataTask implements Runnable {
	final LediSdkChannel owner;
	final CommonSdkExtendData extendData;

	LediExtendDataTask(LediSdkChannel lediSdkChannel, CommonSdkExtendData commonSdkExtendData) {
		owner = lediSdkChannel;
		extendData = commonSdkExtendData;
	}

	public void run() {
		// prepare gives this thread a looper. Calling quitSafely before loop makes loop return
		// once the messages already queued have been handled.
		Looper.prepare();
		// The difference is in milliseconds, and the integer division below truncates it, so 2500
		// ms is sent as "2".
		long times = System.currentTimeMillis() - LediSdkChannel.startTime;
		ServerApi.getInstance(owner.activity).submitExtendData(owner.uid, extendData, (times / 1000) + "", "44755");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
