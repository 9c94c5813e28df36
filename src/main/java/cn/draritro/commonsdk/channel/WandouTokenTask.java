/*
 * Fetches a Wandou token on a worker thread and posts it as the message object to
 * WandouUserInfoHandler to complete a normal login.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

final class WandouTokenTask implements Runnable {
	final WandouSdkAdapter owner;
	final Handler handler;

	WandouTokenTask(WandouSdkAdapter wandouSdkAdapter, Handler handler) {
		owner = wandouSdkAdapter;
		this.handler = handler;
	}

	@Override
	public void run() {
		// 有效期30天
		String token = WandouSdkAdapter.gamesApi
				.getToken(2592000L);
		Message message = new Message();
		message.obj = token;
		handler.sendMessage(message);
	}
}
