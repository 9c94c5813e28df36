/*
 * Fetches a Wandou token off the calling thread during an account switch and posts it as the
 * message object to WandouChangeUserHandler.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

final class WandouReloginTokenTask implements Runnable {
	final WandouSdkAdapter owner;
	final Handler handler;

	WandouReloginTokenTask(WandouSdkAdapter wandouSdkAdapter, final Handler changeUserHandler) {
		owner=wandouSdkAdapter;
		handler=changeUserHandler;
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
