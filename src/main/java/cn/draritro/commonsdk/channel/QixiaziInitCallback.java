/*
 * Converts an init status into initOnFinish on the stored callback: status 1 reports success with
 * 0, and any other status reports failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import com.jiubang.game2324.InitCallBack;

class QixiaziInitCallback implements InitCallBack {
	final Game2324Plugin channel;
	final CommonSdkCallBack callback;
	QixiaziInitCallback(Game2324Plugin plugin, CommonSdkCallBack commonSdkCallBack) {
		this.channel = plugin;
		this.callback = commonSdkCallBack;
	}

	@Override
	public void callback(int status) {
		if (status == 1) {
			callback.initOnFinish("初始化成功", 0);
		} else {
			callback.initOnFinish("初始化失败", -1);
		}
	}
}
