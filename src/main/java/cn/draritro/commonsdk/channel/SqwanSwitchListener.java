/*
 * Handles account switches started from the SQwanCore side. Success first tells the game to
 * relogin with code 4, then runs handleLogin with isChangeUser true; failure reports login failure
 * -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sqwan.msdk.api.SQResultListener;

import cn.draritro.commonsdk.util.LoginManager;

class SqwanSwitchListener implements SQResultListener {
	final SqwanChannelSdk owner;
	SqwanSwitchListener(SqwanChannelSdk  owner) {
		this.owner = owner;
	}
	@Override
	public void onSuccess(Bundle bundle) {
		owner.callBack.ReloginOnFinish("注销成功", 4);
		owner.handleLogin(bundle,true);
	}

	@Override
	public void onFailture(int arg0, String arg1) {
		System.out.println(arg1);
		//登录失败
		LoginManager.notifyLoginResult(owner.activity, owner.callBack, -1);

	}

}
