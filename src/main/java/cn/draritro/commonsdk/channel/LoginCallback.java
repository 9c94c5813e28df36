/*
 * Receives results from the Yyhui login screen that YyhuiChannelSdk.login opens. On success it
 * records the user id and open name and closes that screen. It then hands both values to
 * LoginManager for the game-server login. Failures reach the game as loginOnFinish with code -1.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.appchina.model.ErrorMsg;
import com.appchina.model.LoginErrorMsg;
import com.appchina.usersdk.Account;
import com.appchina.usersdk.CallBackListener;

class LoginCallback extends CallBackListener {

	final YyhuiChannelSdk outer;

	LoginCallback(YyhuiChannelSdk outer) {
		this.outer = outer;
	}

	// 登陆成功
	@Override
	public void onLoginSuccess(Activity activity, Account accountInfo) {
		LogUtil.log("userid--" + accountInfo.userId + "---开放用户名"
				+ accountInfo.openName);
		YyhuiChannelSdk.uid = "" + accountInfo.userId;
		outer.openName = accountInfo.openName;
		
		LogUtil.log("登陆成功--");
		// This finishes the login screen that the SDK passes in; the server login below uses
		// outer.activity instead.
		activity.finish();
		LoginManager.loginWithChannel(outer.activity, YyhuiChannelSdk.uid, outer.openName,
				"yyhui", outer.callBack);
	}

	// 登陆界面退出
	@Override
	public void onLoginError(Activity activity, LoginErrorMsg errorMsg) {
		// Only statuses 100, 201 and 202 produce a callback; any other status from onLoginError
		// reports nothing to the game.
		if (errorMsg.status == 100) {
			outer.callBack.loginOnFinish("用户关闭登陆界面",
					-1);

		} else if (errorMsg.status == 201) {
			outer.callBack.loginOnFinish("app_id为空",
					-1);
		} else if (errorMsg.status == 202) {
			outer.callBack
					.loginOnFinish(" app_key为空 ", -1);

		}

	}

	// 登陆失败,会跳回此接口
	@Override
	public void onError(Activity activity, ErrorMsg errorMsg) {
		outer.callBack
				.loginOnFinish(" 登陆失败 ", -1);
	}

}
