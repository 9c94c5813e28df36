/*
 * Passes the SDK init result to the common callback: code 0 reports success with 0, and every
 * other code reports failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.jodo.paysdk.interfaces.InitCallbackListener;

class JodoInitListener implements InitCallbackListener {
	final JodoChannel channel;
	final CommonSdkCallBack callback;
	JodoInitListener(JodoChannel channel, CommonSdkCallBack callback){
		this.channel = channel;
		this.callback = callback;
	}
	
	@Override
	public void onSdkInitFinished(int code, String msg) {
		if (code == 0) {
			callback.initOnFinish("初始化成功", 0);
			return;
		} else {
			callback.initOnFinish("初始化失败", -1);
			return;
		}
	}

}
