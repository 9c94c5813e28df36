/*
 * Maps the Jolo pay result to a charge result. It sends 0 only when the result is RESULT_OK, an
 * intent is present and pay_resp_order is non-empty; every other case sends -2. The returned
 * signature is only logged.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.jolo.jolopay.JoloPay;

class JoloPayListener implements JoloPay.onPayResult {
	final JoloSdk channel;

	JoloPayListener(JoloSdk joloSdk) {
		this.channel = joloSdk;
	}

	@Override
	public void onPay(int resultCode, Intent intent) {
		if (resultCode == Activity.RESULT_OK && intent != null) {
			String resultOrder = intent.getStringExtra("pay_resp_order");
			String resultSign = intent.getStringExtra("pay_resp_sign");
			LogUtil.log("test", "resultOrder = " + resultOrder);
			LogUtil.log("test", "resultSign = " + resultSign);
			if(!TextUtils.isEmpty(resultOrder)){
				LoginManager.notifyChargeResult(channel.callBack, 0);
			}else{
				LoginManager.notifyChargeResult(channel.callBack, -2);
			}
			
		} else {
			LoginManager.notifyChargeResult(channel.callBack, -2);
		}
	}
}
