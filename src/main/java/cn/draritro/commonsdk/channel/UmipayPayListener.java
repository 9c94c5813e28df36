/*
 * Maps the Umipay pay result onto the common charge callback: result 2 reports success with code
 * 0, and every other result reports -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import net.ouwan.umipay.android.api.PayCallbackListener;

class UmipayPayListener implements PayCallbackListener {
	final UmipayAdapter adapter;

	UmipayPayListener(UmipayAdapter umipayadapter) {
		super();
		adapter = umipayadapter;
	}

	@Override
	public void onPay(int result) {
		if (result == 2) {
			LoginManager.notifyChargeResult(adapter.callBack, 0);
		} else {
			LoginManager.notifyChargeResult(adapter.callBack, -2);
		}
	}
}
