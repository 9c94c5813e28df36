/*
 * Maps the Mogoo payment result from MogooSdk.payInternal onto the shared charge notifier. A
 * completed payment reports 0, while an error, a Mogoo error or a cancel all report -2, so callers
 * cannot tell those three apart by code.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.util.LoginManager;

import com.mogoo.error.MogooError;
import com.mogoo.listener.PaymentListener;

class MogooPaymentListener implements PaymentListener {
	final MogooSdk owner;

	MogooPaymentListener(MogooSdk owner) {
		this.owner = owner;
	}

	@Override
	public void onComplete(Bundle values) {
		LoginManager.notifyChargeResult(owner.callBack, 0);
	}

	@Override
	public void onError(Error e) {
		LoginManager.notifyChargeResult(owner.callBack, -2);
	}

	@Override
	public void onCannel() {
		LoginManager.notifyChargeResult(owner.callBack, -2);
	}

	@Override
	public void onMogooError(MogooError e) {
		LoginManager.notifyChargeResult(owner.callBack, -2);
	}
}
