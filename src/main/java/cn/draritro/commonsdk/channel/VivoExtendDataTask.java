/*
 * Runs on a worker thread started by VivoSdkAdapter.submitExtendData. It sends the role data and
 * the seconds since the last login to the server, and for role level 0 it calls the role-report
 * hook.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

final class VivoExtendDataTask implements Runnable {
	final VivoSdkAdapter owner;
	final Activity pActivity;
	final CommonSdkExtendData pExtendData;

	VivoExtendDataTask(VivoSdkAdapter vivoSdkAdapter, Activity activity,
			CommonSdkExtendData extendData) {
		owner = vivoSdkAdapter;
		pActivity = activity;
		pExtendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		long currentTime = System.currentTimeMillis();
		// Milliseconds since the last login() call; for example 95,500 ms becomes "95" after the
		// integer division below.
		long dur = currentTime - VivoSdkAdapter.lastLoginTime;
		ServerApi.getInstance(pActivity).submitExtendData(owner.uid, pExtendData, "" + dur/1000,"vivo");
		PhoneInfoUtil.isFirst = true;
		try {
			// A non-numeric level throws here, the exception is ignored, and the hook is skipped.
			int roleLevel = Integer.valueOf(pExtendData.getRoleLevel());
			if (roleLevel == 0) {
				Log.i("123", "submitExtendData");
				VivoSdkAdapter.skipVivoRoleReport(pActivity, pExtendData);
			}
		} catch (Exception e) {
		}
		// Quitting before loop() makes loop() return at once, so the thread ends instead of
		// waiting for messages.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
