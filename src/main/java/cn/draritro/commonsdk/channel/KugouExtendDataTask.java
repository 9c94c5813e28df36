/*
 * Background job that reports role data to the game server under the static openId, along with
 * whole seconds since KugouChannel.loginTime.
 */
package cn.draritro.commonsdk.channel;

import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class KugouExtendDataTask implements Runnable {
	final CommonSdkExtendData extendData;
	final KugouChannel channel;
	KugouExtendDataTask(KugouChannel channel, CommonSdkExtendData extendData){
		this.channel = channel;
		this.extendData = extendData;
	}
	@Override
	public void run() {
		Looper.prepare();
		long currentTime = System.currentTimeMillis();
		long periodTime = (currentTime-KugouChannel.loginTime)/1000;
		// channel.activity is read when the thread runs, so it is whichever activity the channel
		// last stored.
		ServerApi.getInstance(channel.activity).submitExtendData(KugouChannel.openId, extendData, periodTime+"",
				"kugou");
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
