/*
 * Turns payment SDK result codes into game charge results. 1001 reports 0, 1003 (cancel) reports
 * -2, and every other code reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.tools.PayRequest;

class YyhuiPayResultHandler implements IPayResultCallback {

	final YyhuiChannelSdk outer;

	YyhuiPayResultHandler(YyhuiChannelSdk outer) {
		this.outer = outer;
	}

	@Override
	public void onPayResult(int resultCode, String signValue, String resultInfo) {

		switch (resultCode) {
		case 1001:
			LogUtil.log("xx", "signValue = " + signValue);
			if (null == signValue) {
				LogUtil.log("xx", "signValue is null ");
			}
			LogUtil.log("yyy", signValue + " ");

			// The signature check only changes the log line; charge result 0 is reported either
			// way.
			boolean legalFlag = PayRequest.isLegalSign(signValue, outer.signKey);
			if (legalFlag) {
				LogUtil.log("支付成功");
			} else {
				LogUtil.log("支付成功，但是验证签名失败");
			}

			LoginManager.notifyChargeResult(outer.callBack,
					0);

			break;
		case 1003:
			// 取消支付

			LogUtil.log("fang", "取消支付");

			LoginManager.notifyChargeResult(outer.callBack, -2);

			break;
		default:
			LoginManager.notifyChargeResult(outer.callBack, -1);

			break;

		}

	}

}
