/*
 * When the CoolPad assistant reports an account switch, tells the game to relogin with code 1 and
 * then opens a new Coolcloud login through startLogin.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

class SwitchAccountListener implements
		GameAssistApi.SwitchingAccount {
	final CoolPadChannel owner;

	SwitchAccountListener(CoolPadChannel owner) {
		this.owner = owner;
	}

	@Override
	public void onSwitchingAccounts() {
		LogUtil.log("onSwitchingAccounts");
		owner.callBack.ReloginOnFinish("切换账号", 1);
		owner.startLogin();
	}
}
