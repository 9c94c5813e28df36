/*
 * Receives the ch SDK's reply to ChChannel.upgradeLevel and only logs the returned code or a
 * failure.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.chsdk.callback.HttpDataCallBack;

final class ChUpLevelCallBack extends HttpDataCallBack {
	
	ChUpLevelCallBack(){
		
	}

	@Override
	public void HttpSuccess(String mCode) {
		LogUtil.log("User UpLevel Code:" + mCode);
		
	}

	@Override
	public void HttpFail(int mCode) {
		LogUtil.log("User UpLevel Fail!");
	}

	
}
