/*
 * Turns the SDK's exit result into exitViewOnFinish calls: status -30 reports -1 (keep playing),
 * status 5 reports 0 (game exits), and any other status reports nothing.
 */
package cn.draritro.commonsdk.channel;

import com.diannaoban.sdk.iface.AnquCallbackListener;

class AnquExitCallback implements AnquCallbackListener {
	final AnquChannel channel;
	AnquExitCallback(AnquChannel channel) {
		this.channel = channel;
	}

	public void onExitResult(int status, String msg) {
		// 继续游戏
		if (-30 == status){
			channel.callback.exitViewOnFinish("继续游戏",-1);
			return;
		}
		// 退出游戏
		if (5 == status) {
			channel.callback.exitViewOnFinish("游戏退出",0);

		}

	}

	@Override
	public void callback(int status, Object data) {

		onExitResult(status, (String)data);
	}
}
