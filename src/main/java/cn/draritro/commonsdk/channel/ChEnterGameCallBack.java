/*
 * Receives the ch SDK's reply to the enter-game report sent by ChExtendRunnable. It only writes
 * the returned code, or a failure notice, to the log.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.chsdk.callback.HttpDataCallBack;

class ChEnterGameCallBack extends HttpDataCallBack {
	final ChExtendRunnable task;

	ChEnterGameCallBack(ChExtendRunnable task) {
		this.task=task;
	}

	@Override
	public void HttpSuccess(String mCode) {
		LogUtil.log("User Enter Game Code:" + mCode);		
	}

	@Override
	public void HttpFail(int mCode) {
		LogUtil.log("User Enter Game Fail!");
	}
}
