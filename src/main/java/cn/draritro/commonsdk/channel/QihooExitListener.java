/*
 * Forwards the 360 exit dialog's JSON result to the owner's callback after remapping its choice
 * value.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonBackExitInfo;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

/**
 * 退出界面的回调。
 */
class QihooExitListener implements IDispatcherCallback {
	private final Qihoo360SdkAdapter owner;

	QihooExitListener(Qihoo360SdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onFinished(String json) {
		// An empty or null result sends nothing. Otherwise 2 becomes 0 and 0 becomes 2, and any
		// other value, such as 1, passes through unchanged.
		if (!TextUtils.isEmpty(json)) {
			CommonBackExitInfo exitInfo = CommonBackExitInfo.parseJson(json);
			if (exitInfo.which == 2) {// 互换 0 和 2，转成平台使用的取值
				exitInfo.which = 0;
			} else if (exitInfo.which == 0) {
				exitInfo.which = 2;
			}
			owner.callBack.exitViewOnFinish(exitInfo.toString(), exitInfo.which);
		}
	}
}
