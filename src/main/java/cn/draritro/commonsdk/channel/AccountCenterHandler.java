/*
 * Handles account events from the Yyhui floating toolbar. A logout asks the game to log in again.
 * A switch stores the new account's user id and open name on the shared YyhuiChannelSdk state,
 * tells the game, then logs into the game server with them.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.appchina.usersdk.Account;
import com.appchina.usersdk.AccountCenterListener;

class AccountCenterHandler implements AccountCenterListener {

	final YyhuiChannelSdk outer;

	AccountCenterHandler(YyhuiChannelSdk outer) {
		this.outer = outer;
	}

	//账号注销
	@Override
	public void onLogout() {
		LogUtil.log("显示浮动图标23");
		LogUtil.log("用户注销账号");
		
		outer.callBack.ReloginOnFinish("用户注销账号", 0);

	}

	@Override
	public void onChangeAccount(Account currentAccount, Account newAccount) {
		// The new id goes into the static uid first, because loginWithChannel below, createOrder
		// and submitExtendData all read it.
		YyhuiChannelSdk.uid = "" + newAccount.userId;
		outer.openName = newAccount.openName;
		outer.callBack.ReloginOnFinish("用户切换账号成功",
				0);
		LogUtil.log("切换小号uid  " + YyhuiChannelSdk.uid);
		LoginManager.loginWithChannel(outer.activity, YyhuiChannelSdk.uid, outer.openName,
				"yyhui", outer.callBack);

	}

}
