/*
 * Thread body that prepares a Looper, sends the activityLogin request through ServerApi with the
 * stored user id and token, then stays in the Looper's message loop.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;

final class ActivityLoginTask implements Runnable {
	final Activity activity;
	final String userId;
	final String token;
	ActivityLoginTask(Activity activity,String uid,String token) {
			this.activity = activity;
			this.userId = uid;
			this.token = token;
	}
	@Override
	public void run() {
		Looper.prepare();
		ServerApi.getInstance(activity).activityLogin(userId,token);
		Looper.loop();
	}
}
