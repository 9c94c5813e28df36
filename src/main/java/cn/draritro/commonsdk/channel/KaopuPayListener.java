/*
 * Maps KPSuperSDK payment results to LoginManager charge results: failure and cancellation both
 * send -2, and success sends 0.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.kaopu.supersdk.callback.KPPayCallBack;

class KaopuPayListener implements KPPayCallBack {

	final KaopuChannel channel;
	KaopuPayListener(KaopuChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onPayFailed() {
		LoginManager.notifyChargeResult(channel.callBack, -2);
	}

	@Override
	public void onPayCancle() {
		LoginManager.notifyChargeResult(channel.callBack, -2);
	}

	@Override
	public void onPaySuccess() {
		LoginManager.notifyChargeResult(channel.callBack, 0);
	}
}
