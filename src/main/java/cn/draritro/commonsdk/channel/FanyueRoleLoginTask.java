/*
 * Reports a role login from a worker thread. It uploads the extend data under the channel's stored
 * userId and channel name, with the seconds elapsed since FanyueSdkImpl.startTime. It then passes
 * the role to FanyueManager and sets PhoneInfoUtil.isFirst.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.fanyue.fygamesdk.FanyueManager;

class FanyueRoleLoginTask implements Runnable {

	final Activity activity;
	final CommonSdkExtendData extendData;
	final FanyueSdkImpl channel;

	FanyueRoleLoginTask(FanyueSdkImpl fanyueSdkImpl, Activity activity, CommonSdkExtendData extendData) {
		this.channel = fanyueSdkImpl;
		this.activity = activity;
		this.extendData = extendData;
	}

	@Override
	public void run() {
		Looper.prepare();

		// For example, 125400 ms elapsed is sent as "125", because integer division drops the
		// remainder.
		long time = System.currentTimeMillis() - FanyueSdkImpl.startTime;
		ServerApi.getInstance(activity).submitExtendData(channel.userId, extendData, time / 1000 + "",
				channel.channel);

		// Server id and role level must parse as ints, or parseInt throws and isFirst is never
		// set.
		FanyueManager.getInstance(activity).gameRoleLogin(
				Integer.parseInt(extendData.getServceId()),
				extendData.getServceName(), extendData.getRoleId(),
				extendData.getRoleName(),
				Integer.parseInt(extendData.getRoleLevel()));

		PhoneInfoUtil.isFirst = true;

		// Calling quitSafely before loop() makes the loop deliver only messages already queued and
		// then return, so the thread can end.
		Looper.myLooper().quitSafely();
		Looper.loop();
	}

}
