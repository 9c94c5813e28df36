/*
 * Maps SDK pay codes onto LoginManager charge results: 2 reports 0, both -50 and -1 report -2, and
 * any other code reports nothing. callback casts its data to PayArgs before dispatching, so the
 * SDK must pass that type.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.diannaoban.sdk.bean.PayArgs;
import com.diannaoban.sdk.iface.AnquCallbackListener;

class AnquPayCallback implements AnquCallbackListener {
	final AnquChannel channel;
	AnquPayCallback(AnquChannel channel) {
		this.channel = channel;
	}

	public void onPayResult(int resultcode, PayArgs payres) {
		if (resultcode == 2) {
			// 充值成功

			LoginManager.notifyChargeResult(channel.callback, 0);
		}
		if (resultcode == -50) {
			LoginManager.notifyChargeResult(channel.callback, -2);

		}
		if (resultcode == -1) {
			LoginManager.notifyChargeResult(channel.callback, -2);

		}
	}

	@Override
	public void callback(int status, Object data) {

		onPayResult(status, (PayArgs) data);
	}
}
