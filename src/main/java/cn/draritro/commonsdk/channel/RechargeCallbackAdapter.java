/*
 * Receives the order id from a recharge callback and only logs it, logging it a second time when
 * it is longer than one character.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import cn.draritro.commonsdk.util.LogUtil;

import com.jiubang.game2324.RechargeCallBack;

class RechargeCallbackAdapter implements RechargeCallBack {

	final Game2324Plugin host;
	RechargeCallbackAdapter(Game2324Plugin host) {
		this.host = host;
	}

	@Override
	public void callback(String orderID) {
		LogUtil.log(orderID);
		if (!TextUtils.isEmpty(orderID) && orderID.length() > 1) {
			LogUtil.log(orderID);
		}
	}
}
