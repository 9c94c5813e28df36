/*
 * Maps the IG SDK payment result onto the shared charge notification: result 0 reports 0 and any
 * other result reports -2, and the message text is ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.igamecool.sdk.callback.IGSDKPayCallback;

class IgPayCallback implements IGSDKPayCallback {
	final IgameSdkChannel channel;

	IgPayCallback(IgameSdkChannel channel) {
		this.channel = channel;
	}

	public void onPayFinish(int result, String msg) {
		if (result == 0) {
			LoginManager.notifyChargeResult(channel.callBack, 0);
		} else {
			LoginManager.notifyChargeResult(channel.callBack, -2);
		}
	}

}
