/*
 * Sends a completed YSDK payment's JSON to the game server. It runs on a new thread started by
 * YsdkCallback.OnPayNotify.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.ServerApi;

import org.json.JSONObject;

class PayNotifyTask implements Runnable {

	final YsdkCallback parent;

	final JSONObject params;

	PayNotifyTask(YsdkCallback parent, JSONObject params) {
		this.parent = parent;
		this.params = params;
	}

	@Override
	public void run() {
		// 平台号 33 走单独的通知接口
		if (parent.session.platformChannelId == 33) {
			ServerApi ka = ServerApi.getInstance(parent.session.activity);
			ka.notifyYaowanPay(YsdkAdapter.payChannel, params);
		} else {
			ServerApi ka = ServerApi.getInstance(parent.session.activity);
			ka.notifyPay(YsdkAdapter.payChannel, params);
		}
	}

}
