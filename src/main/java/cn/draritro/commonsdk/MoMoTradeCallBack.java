package cn.draritro.commonsdk;

import android.app.Activity;

import com.immomo.gamesdk.trade.TradeIntentCallBack;

/** 陌陌支付结果 */
class MoMoTradeCallBack extends TradeIntentCallBack {
	final MoMoActivity activity;

	MoMoTradeCallBack(Activity activity) {
		this.activity = (MoMoActivity) activity;
	}

	@Override
	public void doSucess(Object info, String... tag) {
		activity.onChargeFinished();
	}

	@Override
	public void doFailure(Exception e, int code) {
		activity.onChargeUnfinished();
	}

	@Override
	public void doCancel() {
		activity.onChargeUnfinished();
	}
}
