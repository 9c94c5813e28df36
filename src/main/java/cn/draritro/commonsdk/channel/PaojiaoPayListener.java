/*
 * Maps payment outcomes from the pay screen opened by PaojiaoSdkAdapter.pay to
 * LoginManager.notifyChargeResult codes: success gives 0 and cancel gives -2. onError only defers
 * to the base class, so an error sends no charge result to the common callback.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;
import android.os.Bundle;

import cn.draritro.commonsdk.util.LoginManager;

import com.paojiao.sdk.CallbackListener;
import com.paojiao.sdk.utils.Prints;

class PaojiaoPayListener extends CallbackListener {

	final PaojiaoSdkAdapter owner;

	PaojiaoPayListener(PaojiaoSdkAdapter owner, Context context) {
		super(context);
		this.owner = owner;
	}

	@Override
	public void onError(Throwable error) {
		super.onError(error);
	}

	@Override
	public void onPaymentCancel(Bundle info) {
		Prints.d("PAY_CALL_BACK", "支付取消 info=" + info);
		super.onPaymentCancel(info);
		LoginManager.notifyChargeResult(owner.callBack, -2);
	}

	@Override
	public void onPaymentSuccess(String info) {
		Prints.d("PAY_CALL_BACK", "PAY_SUCCESS_CALL_BACK");
		super.onPaymentSuccess(info);
		LoginManager.notifyChargeResult(owner.callBack, 0);
	}

}
