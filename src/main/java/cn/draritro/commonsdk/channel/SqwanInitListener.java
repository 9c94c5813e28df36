/*
 * Forwards the SQwanCore init result to the callback stored by SqwanChannelSdk.init: success
 * reports 0 and failure reports -1. The SDK's error code and text are dropped.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

class SqwanInitListener implements SQResultListener {
	final SqwanChannelSdk owner;
	SqwanInitListener(SqwanChannelSdk  owner) {
		this.owner = owner;
	}
	@Override
	public void onSuccess(Bundle arg0) {
		owner.callBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void onFailture(int arg0, String arg1) {
		owner.callBack.initOnFinish("初始化失败,获取参数失败", -1);
	}

}
