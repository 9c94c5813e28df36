package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.mappn.sdk.pay.model.Order;

/** 机锋支付结果 */
public class GfanPayCallbackAdapter {
	final GfanSdk sdk;

	GfanPayCallbackAdapter(GfanSdk sdk) {
		this.sdk = sdk;
	}

	public void onSuccess(Order order) {
		LoginManager.notifyChargeResult(sdk.callBack, 0);
	}

	public void onError(int errorCode) {
		LoginManager.notifyChargeResult(sdk.callBack, -2);
	}
}
