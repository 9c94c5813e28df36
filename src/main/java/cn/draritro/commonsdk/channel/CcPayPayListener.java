/*
 * Maps ccpay payment results to the common charge codes: status "0000" or "0001" reports 0, and
 * every other status reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.lion.ccpay.pay.PayListener;
import com.lion.ccpay.pay.vo.PayResult;

class CcPayPayListener implements PayListener {
	
	final CcPayChannel channel;
	CcPayPayListener(CcPayChannel ccPayChannel) {
		this.channel=ccPayChannel;
	}

	@Override
	public void onComplete(Object payResult) {
		onPayResult((PayResult)payResult);
	}

	public void onPayResult(PayResult ccPayPayResult) {
		// The comparison uses exact strings, so for example "0002" falls to the failure branch.
		if (ccPayPayResult.statusCode.equals("0000")||ccPayPayResult.statusCode.equals("0001")) {
			// 支付成功
			LoginManager.notifyChargeResult(channel.callBack, 0);
		} else {
			// 支付失败
			LoginManager.notifyChargeResult(channel.callBack, -1);
			}
	}

}
