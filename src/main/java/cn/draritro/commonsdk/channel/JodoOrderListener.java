/*
 * Maps SDK order callbacks to charge results: code 3 reports 0, code 4 reports -2, and any other
 * code reports nothing.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.jodo.paysdk.interfaces.OrderCallbackListener;

class JodoOrderListener implements OrderCallbackListener {

	final JodoChannel channel;

	JodoOrderListener(JodoChannel channel){
		this.channel = channel;
	}

	@Override
	public void onOrderCallback(String productName, int code, String msg) {
		switch (code) {
		case 3:
			LoginManager.notifyChargeResult(channel.callback, 0);
			break;
		case 4:
			LoginManager.notifyChargeResult(channel.callback, -2);
			break;
		default:
			break;
		}
	}
}
