/*
 * Maps Tianwan payment status to the common charge result. Status 100 reports success code 0 and
 * 101 reports failure code -2. Any other status is only logged by TMLogger, and no result is sent
 * to the game.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.tmgame.TMCallBackListener;
import com.tmgame.utils.TMLogger;

class TianwanPayCallback implements TMCallBackListener {
	final TianwanSdkChannel owner;

	TianwanPayCallback(TianwanSdkChannel tianwanSdkChannel) {
		owner = tianwanSdkChannel;
	}

	@Override
	public void callback(int statuscode, String msg) {
		TMLogger.d(this.getClass(), "充值返回值statuscode:" + statuscode);
		if (statuscode == 100) {// 充值成功
			LoginManager.notifyChargeResult(owner.callBack, 0);
			LogUtil.log("充值成功");
		} else if (statuscode == 101) {// 充值失败
			LoginManager.notifyChargeResult(owner.callBack, -2);
			LogUtil.log("充值失败");
		}
	}

}
