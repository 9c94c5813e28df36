/*
 * Reports successful init to the game through the channel's callback once the Downjoy SDK finishes
 * initializing.
 */
package cn.draritro.commonsdk.channel;

import com.downjoy.InitListener;

class DangleInitListener implements InitListener {
	final DangleChannel channel;

	DangleInitListener(DangleChannel dangleChannel) {
		this.channel=dangleChannel;
	}

	@Override
	public void onInitComplete() {
		channel.callBack.initOnFinish("初始化成功", 0);
	}
}
