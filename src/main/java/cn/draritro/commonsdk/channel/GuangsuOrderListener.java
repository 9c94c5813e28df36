/*
 * Turns the Guangsu order result into a charge result: code 1 sends 0 and any other code sends -2,
 * each after logging the order number and money.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.guangsu.platform.listener.OnOrderListener;
import com.guangsu.platform.model.GSOrderInfo;

class GuangsuOrderListener implements OnOrderListener {
	final GuangsuSdk channel;

	GuangsuOrderListener(GuangsuSdk guangsuSdk) {
		this.channel = guangsuSdk;
	}

	@Override
	public void orderCallback(int returnCode, GSOrderInfo info) {
		// info is read in both branches, so the order info passed in must be non-null.
		if (returnCode == 1) {
			LogUtil.log("支付成功  开发商订单号：" + info.getOrderNo() 
					+ " 金额：" + info.getMoney(), "支付");
			LoginManager.notifyChargeResult(channel.callBack, 0);
		} else {
			LogUtil.log("支付失败  开发商订单号：" + info.getOrderNo() 
					+ " 金额：" + info.getMoney(), "支付");
			LoginManager.notifyChargeResult(channel.callBack, -2);
		}
	}

}
