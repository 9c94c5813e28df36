/*
 * Forwards the result of the Sina exit dialog to the game. State 1 reports quitting with code 0,
 * and every other state reports continuing with -1. The data argument is ignored.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.weibo.game.sdk.callback.SinaGameCallBack;

class SinaExitCallback implements SinaGameCallBack {
	final SinaSdkChannel owner;

	SinaExitCallback(SinaSdkChannel sinaSdkChannel) {
		owner = sinaSdkChannel;
	}

	@Override
	public void onResult(int state, Object data) {
		switch (state) {
		case 1:
			Log.i("commonsdk", "*********************  退出游戏");
			owner.callBack.exitViewOnFinish("退出游戏", 0);
			break;
		// State 3 and the default branch send the same message and code.
		case 3:
			Log.i("commonsdk", "*********************  继续游戏");
			owner.callBack.exitViewOnFinish("继续游戏", -1);
			break;
		default:
			Log.i("commonsdk", "*********************  继续游戏");
			owner.callBack.exitViewOnFinish("继续游戏", -1);
			break;
		}
	}

}
