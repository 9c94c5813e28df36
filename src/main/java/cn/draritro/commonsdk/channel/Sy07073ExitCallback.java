/*
 * Maps the SDK exit reply: CY_CONTINUE reports -1 to keep playing, while CY_EXIT and any other
 * input, including null, report 0 to exit.
 */
package cn.draritro.commonsdk.channel;

import sy07073.mobile.game.sdk.SDKCallBack;

class Sy07073ExitCallback implements SDKCallBack{

	final Sy07073Channel channel;
	
	Sy07073ExitCallback(Sy07073Channel channel){
		this.channel = channel;
	}
	@Override
	public void callback(String input) {
		if("CY_EXIT".equals(input)) {
			//退出
			channel.callback.exitViewOnFinish("游戏退出", 0);
			return;
		}
		if("CY_CONTINUE".equals(input)) {
			channel.callback.exitViewOnFinish("继续游戏", -1);
			return;
		}
		channel.callback.exitViewOnFinish("游戏退出", 0);
	}
}
