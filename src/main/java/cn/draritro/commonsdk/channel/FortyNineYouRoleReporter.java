/*
 * Started on a separate thread by FortyNineYouSdk.submitExtendData, it uploads the role data with
 * the seconds since login and then reports the data to 49you as an enterServer event.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class FortyNineYouRoleReporter implements Runnable {
	final Activity activity;
	final CommonSdkExtendData extendData;
	final FortyNineYouSdk owner;
	FortyNineYouRoleReporter(FortyNineYouSdk owner, Activity activity, CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}
	@Override
	public void run() {
		Looper.prepare();
		// startTime is set in login, so a login 90500 ms ago gives 90500 / 1000 = 90 seconds.
		long duration = System.currentTimeMillis() - FortyNineYouSdk.startTime;
		ServerApi.getInstance(activity).submitExtendData(FortyNineYouSdk.userId, extendData, duration / 1000 + "", "49you");
		PhoneInfoUtil.isFirst=true;
		FortyNineYouSdk.setExtData(activity,1, extendData);
		// quitSafely is requested before loop, so loop delivers only messages already queued and
		// then returns, letting the thread end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
