/*
 * Handles the result of SqwanChannelSdk.login. Success passes the SDK bundle to handleLogin as a
 * normal, non-switched login; failure prints the message and reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

import cn.draritro.commonsdk.util.LoginManager;

class SqwanLoginListener implements SQResultListener {
	final SqwanChannelSdk owner;
	SqwanLoginListener(SqwanChannelSdk  owner) {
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
		
		// 登录失败
		LoginManager.notifyLoginResult( owner.activity, 	owner.callBack, -1);
	}

}
