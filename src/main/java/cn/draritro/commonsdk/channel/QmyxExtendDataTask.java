/*
 * Worker-thread task started by QmyxSdkAdapter.submitExtendData that posts role data for the
 * "qmyx" channel to the own server. Unlike the pj task, it takes the user id from
 * CommonBackLoginInfo and the elapsed seconds from QmyxSdkAdapter.loginStartTime. It then sets
 * isFirst and ends its Looper the same way.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class QmyxExtendDataTask implements Runnable {
	private final Activity activity;
	private final CommonSdkExtendData extendData;
	
	QmyxExtendDataTask(Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		this.extendData = extendData;
	}
	
	@Override
	public void run() {
		Looper.prepare();
		
		long loginTime = System.currentTimeMillis();
		long timestamp = (loginTime - QmyxSdkAdapter.loginStartTime) / 1000L;
		ServerApi.getInstance(activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, extendData, timestamp + "", "qmyx");
		
		PhoneInfoUtil.isFirst = true;
		
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
