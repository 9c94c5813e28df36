/*
 * Maps ZYGameManager recharge results onto the shared charge notification: success reports 0 and
 * fail reports -2, and the params and message are ignored.
 */
package cn.draritro.commonsdk.channel;

import com.zhuoyou.pay.sdk.entity.PayParams;
import com.zhuoyou.pay.sdk.listener.ZYRechargeListener;

import cn.draritro.commonsdk.util.LoginManager;

class ZyPayCallback implements ZYRechargeListener {
	final ZyscSdkChannel channel;

	ZyPayCallback(ZyscSdkChannel channel) {
		this.channel = channel;
	}

	@Override
	public void fail(PayParams params, String message) {
        LoginManager.notifyChargeResult(channel.callBack, -2);
	}

	@Override
	public void success(PayParams params, String message) {
        LoginManager.notifyChargeResult(channel.callBack, 0);
	}
}
