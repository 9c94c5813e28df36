package cn.draritro.commonsdk;

import com.bbk.payment.payment.OnVivoPayResultListener;

/**
 * vivo支付结果，交给支付页面通知游戏并关闭页面
 */
class VivoPayResultListener extends OnVivoPayResultListener {

	final VivoActivty activity;

	VivoPayResultListener(VivoActivty activity) {
		this.activity = activity;
	}

	@Override
	public void onPayResult(String transNo, boolean paid) {
		if (paid) {
			activity.onChargeFinished();
		} else {
			activity.onChargeUnfinished();
		}
		activity.finish();
	}
}
