/*
 * Receives the result of SqwanChannelSdk.switchAccount. A success runs handleLogin with
 * isChangeUser false, while a failure is only printed and the game gets no result.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

class SqwanChangeAccountListener implements SQResultListener {
	final SqwanChannelSdk  owner;
	SqwanChangeAccountListener(SqwanChannelSdk  owner) {
		this.owner = owner;
	}
	@Override
	public void onSuccess(Bundle bundle) {
		// 登录成功
		owner.handleLogin(bundle,false);
	}

	@Override
	public void onFailture(int arg0, String arg1) {
		System.out.println(arg1);
	}

}
