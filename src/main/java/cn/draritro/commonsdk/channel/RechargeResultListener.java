/*
 * Reports a ZenGamePlugin recharge request to the game's callback. Any completed response counts
 * as success (0) whatever its content, and any error counts as failure (-2); both outcomes are
 * logged.
 */
package cn.draritro.commonsdk.channel;

import com.zengame.platform.common.RequestListener;
import com.zengame.platform.exception.ZenException;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

class RechargeResultListener implements RequestListener {
	final ZenGamePlugin owner;
	 RechargeResultListener(	ZenGamePlugin owner) {
		this.owner = owner;
	}
	@Override
	public void onComplete(String value) {
		LogUtil.log("充值回调结果="+value);
		// 充值结果返回
		LoginManager.notifyChargeResult(owner.callBack, 0);
	}

	@Override
	public void onError(ZenException e) {
		LogUtil.log("充值回调结果="+e.getErrorMessage());
		LoginManager.notifyChargeResult(owner.callBack, -2);
	}
}
