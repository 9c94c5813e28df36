/*
 * Runs on a thread of its own. It prepares a Looper and calls qqLogin through a ServerApi obtained
 * from the static LoginManager.activity. It then calls qqLoginWithToken through one obtained from
 * its own activity, in that order, and enters the loop.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.QQuserInfo;

final class QQLoginTask implements Runnable {
	final QQuserInfo qqUserInfo;
	final String token;
	final Activity activity;
	final String channel;
	
	QQLoginTask(QQuserInfo qqUserInfo,String token, final Activity activity,String channel) {
		this.qqUserInfo = qqUserInfo;
		this.token = token;
		this.activity = activity;
		this.channel = channel;
	}
	@Override
	public void run() {
		Looper.prepare();
		ServerApi.getInstance(LoginManager.activity).qqLogin(qqUserInfo,token);
		ServerApi.getInstance(activity).qqLoginWithToken(qqUserInfo,channel,token);
		Looper.loop();
	}
}
