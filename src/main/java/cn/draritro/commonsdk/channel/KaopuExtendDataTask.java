/*
 * Background job that sends a role data report to the game server with the seconds elapsed since
 * login. While the SDK reports a login, it also passes the role's level, server and name to
 * KPSuperSDK.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kaopu.supersdk.api.KPSuperSDK;

class KaopuExtendDataTask implements Runnable {
	private final Activity activity;
	private final CommonSdkExtendData extendData;
	private final KaopuChannel channel;

	KaopuExtendDataTask( KaopuChannel channel, Activity activity, CommonSdkExtendData extendData) {
		this.channel = channel;
		this.activity = activity;
		this.extendData = extendData;

	}

	@Override
	public void run() {
		// Gives this worker thread a Looper, so code run here that needs one to create a Handler
		// can do so.
		Looper.prepare();
		long currentTime = System.currentTimeMillis();
		// Whole seconds since KaopuChannel.loginTime, so 125,900 ms elapsed gives 125.
		long periodTime = (currentTime - KaopuChannel.loginTime) / 1000;
		ServerApi.getInstance(activity).submitExtendData(KaopuChannel.userId, extendData, periodTime + "",
				"kaopu");
		PhoneInfoUtil.isFirst = true;

		if(KPSuperSDK.isLogin()) {
			int severIdInt = 0;
			try {
				// A null or non-numeric server id leaves the value at 0 instead of aborting the
				// report.
				severIdInt = Integer.parseInt(extendData.getServceId());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

			KPSuperSDK.setUserGameRole(activity, extendData.getRoleLevel(), extendData.getServceName(), extendData.getRoleName(), severIdInt);
		}

		// Quitting first makes loop() handle only messages already due and then return, so the
		// thread ends.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
