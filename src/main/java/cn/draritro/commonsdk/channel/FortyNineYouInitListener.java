/*
 * Receives the 49you SDK's init result and forwards it to the owner's callback: Success reports
 * code 0 and fail reports -1.
 */
package cn.draritro.commonsdk.channel;

import com.sijiu7.common.InitListener;

class FortyNineYouInitListener implements InitListener {
	final FortyNineYouSdk  owner;
	FortyNineYouInitListener(FortyNineYouSdk  owner) {
		this.owner = owner;
	}
	public void Success(String running) {
		owner.callBack.initOnFinish("初始化成功", 0);
	}

	public void fail(String error) {
		owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
	}
}
