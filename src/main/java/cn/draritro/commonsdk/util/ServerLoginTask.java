/*
 * Pool task that waits 50 ms, requests login from the server with the channel, game id and game
 * version, and then posts the reply with a code to the owning LoginManager's handler.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;

class ServerLoginTask implements Runnable {
	final LoginManager outer;
	final Activity activity;
	final String channelID;
	final CommonBackLoginInfo loginInfo;
	ServerLoginTask(LoginManager loginManager, Activity activity,
			String channel, CommonBackLoginInfo loginInfo) {
		outer = loginManager;
		this.activity = activity;
		this.channelID = channel;
		this.loginInfo = loginInfo;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(50);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		String result = ServerApi.getInstance(activity).requestLogin(channelID,
				PhoneInfoUtil.getGameId(activity),
				PhoneInfoUtil.getGameVersion(activity));
		// Code 0 when a user id is known. With no user id, the yaowanqq and chmsdk channels get 2
		// and every other channel gets 1, the only value on which dealSign starts the background
		// login.
		int code = 1;
		if (TextUtils.isEmpty(loginInfo.userId)) {
			if (channelID.equals("yaowanqq") || channelID.equals("chmsdk"))
				code = 2;
		} else {
			code = 0;
		}
		outer.loginHandler.obtainMessage(code,result).sendToTarget();
	}
}
