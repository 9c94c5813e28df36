package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.tools.PayRequest;

class PayResultHandler implements IPayResultCallback {

	final YyhuiChannelSdk outer;

	PayResultHandler(YyhuiChannelSdk outer) {
		this.outer = outer;
	}

	@Override
	public void onPayResult(int resultCode, String signValue, String resultInfo) {

		switch (resultCode) {
		case 1001:
			LogUtil.a("xx", "signValue = " + signValue);
			if (null == signValue) {
				LogUtil.a("xx", "signValue is null ");
			}
			LogUtil.a("yyy", signValue + " ");

			boolean legalFlag = PayRequest.isLegalSign(signValue, outer.signKey);
			if (legalFlag) {
				LogUtil.a("支付成功");
			} else {
				LogUtil.a("支付成功，但是验证签名失败");
			}

			LoginManager.a(outer.callBack,
					0);

			break;
		case 1003:
			// 取消支付

			LogUtil.a("fang", "取消支付");

			LoginManager.a(outer.callBack, -2);

			break;

		}

	}

}
