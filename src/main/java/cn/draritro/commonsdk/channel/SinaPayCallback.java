/*
 * Maps Sina payment states to the common charge result. State 1 reports success code 0, states 0,
 * 2, 3 and 4 report -2, and any other state reports nothing. The data argument is ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.weibo.game.sdk.callback.SinaGameCallBack;

class SinaPayCallback implements SinaGameCallBack {
	final SinaSdkChannel owner;

	SinaPayCallback(SinaSdkChannel sinaSdkChannel) {
		owner = sinaSdkChannel;
	}

	@Override
	public void onResult(int state, Object data) {
		switch (state) {
		case 0:
			LoginManager.notifyChargeResult(owner.callBack, -2);
			break;
		case 1: // 付费成功
			LoginManager.notifyChargeResult(owner.callBack, 0);
			break;
		case 2:
			LoginManager.notifyChargeResult(owner.callBack, -2);
			break;
		case 3:
			LoginManager.notifyChargeResult(owner.callBack, -2);
			break;
		case 4:
			LoginManager.notifyChargeResult(owner.callBack, -2);
			break;
		}
	}

}
