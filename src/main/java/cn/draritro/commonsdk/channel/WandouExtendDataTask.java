/*
 * Worker-thread body for WandouSdkAdapter.submitExtendData. If a player is known, it sends the
 * role data with the seconds since loginStartTime to the server, and then it sets
 * PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

final class WandouExtendDataTask implements Runnable {
	final WandouSdkAdapter owner;
	final Activity pActivity;
	final CommonSdkExtendData pExtendData;

	WandouExtendDataTask(WandouSdkAdapter wandouSdkAdapter, Activity mUserInstance, CommonSdkExtendData extendData){
		owner=wandouSdkAdapter;
		pActivity=mUserInstance;
		pExtendData=extendData;
	}

	@Override
	public void run() {
		Looper.prepare();
		long currentTime = System.currentTimeMillis();
		long dur = currentTime - WandouSdkAdapter.loginStartTime;
		// With no player, for example before login or after a logout, nothing is sent.
		if (WandouSdkAdapter.currentPlayer != null) {
			String uid = WandouSdkAdapter.currentPlayer.getId();
			ServerApi.getInstance(pActivity).submitExtendData(uid, pExtendData, "" + dur/1000,"wandou");
		}
		PhoneInfoUtil.isFirst = true;
		// Quitting before loop() makes loop() return at once, which ends the thread.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
