/*
 * Reports a ch payment to the common callback as charge code 0 when the SDK signals success; no
 * other outcome is overridden here.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.chsdk.callback.UserPayCallBack;
import com.chsdk.entity.PayOrderEntity;

class ChPayCallBack extends UserPayCallBack {
	final ChChannel channel;

	ChPayCallBack(ChChannel chChannel) {
		this.channel=chChannel;
	}

	@Override
	public void PaySuccess(PayOrderEntity mOrder) {
		LoginManager.notifyChargeResult(channel.callBack, 0);
	}
}
