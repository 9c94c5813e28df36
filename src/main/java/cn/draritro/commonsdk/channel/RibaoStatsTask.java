/*
 * Runs on a worker thread started by RibaoSdk.submitExtendData. It reports the time elapsed since
 * RibaoSdk.loginTime together with the extend data to ServerApi, then copies the server id and
 * role name into the shared RibaoSdk so RibaoParamsProvider can return them, and sends the
 * platform's enter-game statistics.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.hiyou.game.sdk.api.online.HiPlatform;

class RibaoStatsTask implements Runnable {
	final RibaoSdk sdk;
	final Activity activity;
	final CommonSdkExtendData extendData;
	
	RibaoStatsTask(RibaoSdk ribaoSdk,Activity activity, CommonSdkExtendData extendData) {
		sdk = ribaoSdk;
		this.activity = activity;
		this.extendData = extendData;
	}
	
	public void run() {
		// Gives this worker thread a Looper, so code that needs one on the current thread can run
		// here.
		Looper.prepare();
		long entryTime = System.currentTimeMillis();
		// The difference is in milliseconds and is sent as whole seconds: 125900 ms is sent as
		// "125".
		long duration = entryTime - RibaoSdk.loginTime;
		ServerApi.getInstance(activity).submitExtendData(RibaoSdk.userId,extendData,duration/1000+"","ribao");
		PhoneInfoUtil.isFirst = true;
		try {
			// These fields are written from this worker thread; roleName is always overwritten,
			// but serverId only changes when parsing succeeds.
			sdk.serverId = Integer.parseInt(extendData.getServceId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		sdk.roleName = extendData.getRoleName();
		HiPlatform.sendEnterGameStatics();
		// Quitting before loop() lets loop() return right away, so the thread can end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
