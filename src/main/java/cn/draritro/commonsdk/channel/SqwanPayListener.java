/*
 * Maps the SQwanCore payment result onto the shared charge result: success reports 0 and failure
 * reports -2. The SDK's code and message are only printed to standard output.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

import cn.draritro.commonsdk.util.LoginManager;

class SqwanPayListener implements SQResultListener {
	final SqwanChannelSdk owner;
	SqwanPayListener(SqwanChannelSdk owner) {
		this.owner = owner;
	}
	/**
	 * 支付失败
	 */
	@Override
	public void onFailture(int code, String msg) {
		System.out.println("pay onFailed，code:"+code+" msg:"+msg);
		LoginManager.notifyChargeResult(owner.callBack, -2);
	}

	/**
	 * 支付成功
	 */
	@Override
	public void onSuccess(Bundle arg0) {
		LoginManager.notifyChargeResult(owner.callBack, 0);
		System.out.println("pay onSuccess");
	}


}
