/*
 * Forwards the Wandou payment outcome to the adapter's callback through LoginManager, with 0 for
 * success and -2 for failure; the PayResult details are not read.
 */
package cn.draritro.commonsdk.channel;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;

import cn.draritro.commonsdk.util.LoginManager;

final class WandouPayCallback implements OnPayFinishedListener {
	final WandouSdkAdapter owner;
	WandouPayCallback(WandouSdkAdapter wandouSdkAdapter) {
		owner=wandouSdkAdapter;
	}

	@Override
	public void onPayFail(PayResult arg0) {
		LoginManager.notifyChargeResult(owner.callBack,-2);
	}

	@Override
	public void onPaySuccess(PayResult arg0) {
		LoginManager.notifyChargeResult(owner.callBack,0);
	}

}
