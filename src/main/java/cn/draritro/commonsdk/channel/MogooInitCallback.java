/*
 * Turns the Mogoo SDK's init result into the common callback: code 200 reports success with 0, any
 * other code reports failure with -1, and the value string is ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.mogoo.appserver.MGCallbackListener;

class MogooInitCallback implements MGCallbackListener {
	final MogooSdk owner;
	final CommonSdkCallBack callBack;

	MogooInitCallback(MogooSdk owner, CommonSdkCallBack callBack) {
		this.owner = owner;
		this.callBack = callBack;
	}

	public void callback(int val, String value) {
		if (val == 200) {
			callBack.initOnFinish("初始化成功",0);
		}else {
			callBack.initOnFinish("初始化失败", -1);
		}
	}
}
