/*
 * Turns CoolPadPay results into charge notifications: only result code 0 with a valid signature
 * reports 0, and any other code or a failed check reports -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.iapppay.interfaces.callback.IPayResultCallback;

class CoolPadPayListener implements IPayResultCallback {
	final CoolPadChannel owner;

	CoolPadPayListener(CoolPadChannel owner) {
		this.owner = owner;
	}

	@Override
	public void onPayResult(int resultCode, String signValue,
			String resultInfo) {
		switch (resultCode) {
		case 0:
			// 对支付结果进行验签
			boolean checkSign = false;
			try {
				checkSign = owner.verifyPaySign(signValue);

				if (checkSign) {
					LogUtil.log("验证成功，支付成功");
					LoginManager.notifyChargeResult(owner.callBack, 0);
				} else {
					LogUtil.log("验证失败，支付成功");
					LoginManager.notifyChargeResult(owner.callBack, -2);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			LogUtil.log("支付失败");
			LoginManager.notifyChargeResult(owner.callBack, -2);
			break;
		}
	}
}
