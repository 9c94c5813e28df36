/*
 * Runs on a worker thread started by IgameSdkChannel.submitExtendData. It sends the extend data
 * for the current uid to the server under channel code "zlzs", together with the whole seconds
 * since login started.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class IgameExtendDataTask implements Runnable {
	final IgameSdkChannel channel;
	final Activity activity;
	final CommonSdkExtendData data;

	IgameExtendDataTask(IgameSdkChannel channel, Activity activity,
			CommonSdkExtendData data) {
		this.channel = channel;
		this.activity = activity;
		this.data = data;
	}

	public void run() {
		Looper.prepare();
		// Long division truncates, so for example 12500 ms is sent as "12".
		long diff = System.currentTimeMillis()
				- IgameSdkChannel.loginStartTime;
		ServerApi.getInstance(activity).submitExtendData(channel.uid, data, diff / 1000 + "",
				"zlzs");
		PhoneInfoUtil.isFirst = true;
		// quitSafely is requested before loop, so loop only drains messages already due and then
		// returns, letting the thread end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
