package cn.draritro.commonsdk.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.draritro.commonsdk.util.LoginManager;

/**
 * 3k SDK的广播：切换账号和支付结果
 */
class ThreeKReceiver extends BroadcastReceiver {
	final ThreeKChannel channel;

	ThreeKReceiver(ThreeKChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("cn.draritro.change.user".equals(action)) {
			ThreeKChannel.callBack.ReloginOnFinish("切换账号", 0);
		} else if ("cn.draritro.sdk.pay.action".equals(action)) {
			LoginManager.notifyChargeResult(ThreeKChannel.callBack, intent.getIntExtra("code", -2));
		}
	}
}
