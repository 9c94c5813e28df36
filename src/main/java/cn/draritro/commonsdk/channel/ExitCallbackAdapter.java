/*
 * Relays an exit result to ThreeKChannel's static callback. Code 0 stays 0, and any other code
 * becomes 2, so for example 1 or -1 both give 2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.sdk.api.ExitCallBack;

class ExitCallbackAdapter implements ExitCallBack {
	final ThreeKChannel channel;

	ExitCallbackAdapter(ThreeKChannel threeKChannel) {
		this.channel=threeKChannel;
	}

	@Override
	public void onFinish(String message, int code) {
		if (code == 0) {
			ThreeKChannel.callBack.exitViewOnFinish(message, 0);
		} else {
			ThreeKChannel.callBack.exitViewOnFinish(message, 2);
		}
	}
}
