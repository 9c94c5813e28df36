/*
 * Maps Ledi payment results onto the common charge result: failure reports code -2 and success
 * reports 0 to the game callback through LoginManager. The message and code arguments are ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.ledi.util.PayCallBack;

class LediPayCallback implements PayCallBack {
	final LediSdkChannel owner;

	LediPayCallback(LediSdkChannel lediSdkChannel) {
		owner = lediSdkChannel;
	}

	@Override
	public void payFail(String msg) {
		LogUtil.log("充值失败");
		LoginManager.notifyChargeResult(owner.callBack, -2);

	}

	@Override
	public void paySuccess(String arg0, int code) {
		LogUtil.log("充值成功");
		LoginManager.notifyChargeResult(owner.callBack, 0);

	}

}
