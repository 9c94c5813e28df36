/*
 * Translates ChangMeng platform callbacks, keyed by msg.what codes, into calls on the owning
 * channel's game callback and LoginManager. Successful login and both registration paths store the
 * user id in the static ChangMengChannel.userId and the name on the channel, then start the server
 * login under "cm". Codes a method does not list are ignored.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import cn.changmeng.tool.CmSDKListener;
import cn.draritro.commonsdk.util.LoginManager;

import java.util.Map;

class ChangMengListener implements CmSDKListener {
	final ChangMengChannel channel;

	ChangMengListener(ChangMengChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onInitCallback(Message msg) {// 初始化
		// 100 means success and 101 failure; any other code produces no initOnFinish call.
		if (msg.what == 100) {
			channel.callBack.initOnFinish("初始化成功", 0);
		} else if (msg.what == 101) {
			channel.callBack.initOnFinish("初始化失败,获取参数失败", -1);
		}

	}

	@Override
	public void onLoginCallback(Message msg, Map map) {// 登陆
		if (msg.what == 200) {
			// Values come from the platform map by key; a missing key gives null, which then
			// blocks role reporting and order creation.
			String userId = (String) map.get("userId");
			String userName = (String) map.get("userName");
			ChangMengChannel.userId = userId;
			channel.userName = userName;
			LoginManager.loginWithChannel(channel.activity,
					ChangMengChannel.userId, channel.userName,
					"cm", channel.callBack);
		} else if (msg.what == 201) {// 登录失败
			// Codes 201 and 202 are both reported as login result -1.
			LoginManager.notifyLoginResult(channel.activity, channel.callBack,
					-1);
		} else if (msg.what == 202) {
			LoginManager.notifyLoginResult(channel.activity, channel.callBack,
					-1);
		}

	}

	@Override
	public void onPhoneRegisterCallback(Message msg, Map map) {// 手机注册
		if (msg.what == 200) {
			String userId = (String) map.get("userId");
			String userName = (String) map.get("userName");
			ChangMengChannel.userId = userId;
			channel.userName = userName;
			LoginManager.loginWithChannel(channel.activity,
					ChangMengChannel.userId, channel.userName,
					"cm", channel.callBack);
		} else if (msg.what == 201) {
			LoginManager.notifyLoginResult(channel.activity, channel.callBack,
					-1);
		}

	}

	@Override
	public void onRegisterCallback(Message msg, Map map) { // 普通注册
		if (msg.what == 500) {
			String userId = (String) map.get("userId");
			String userName = (String) map.get("userName");
			ChangMengChannel.userId = userId;
			channel.userName = userName;
			LoginManager.loginWithChannel(channel.activity,
					ChangMengChannel.userId, channel.userName,
					"cm", channel.callBack);
		} else if (msg.what == 501) {
		}

	}

	@Override
	public void onChangPwdCallback(Message msg) {
		if (msg.what == 600) {
			// A password change is reported to the game as a relogin with code 1.
			channel.callBack.ReloginOnFinish("切换帐号成功", 1);
		} else if (msg.what == 601) {
		}

	}

	@Override
	public void onLogoutCallBack(Message msg) {// 注销
		if (msg.what == 300) {
			// Logout success uses the same relogin notification; failure is not reported.
			channel.callBack.ReloginOnFinish("注销成功", 1);
		} else if (msg.what == 301) {
			// 注销失败
		}

	}

	@Override
	public void onAlipayCallback(Message msg) {// 支付宝支付
		if (msg.what == 400) {
			LoginManager.notifyChargeResult(channel.callBack, 0);
		} else if (msg.what == 401) {
			LoginManager.notifyChargeResult(channel.callBack, -2);
		}
	}

	@Override
	public void onOtherPayCallback(Message msg) {// 其它支付
		// 400 maps to charge result 0, while 401 and 402 both map to -2.
		if (msg.what == 400) {
			LoginManager.notifyChargeResult(channel.callBack, 0);
		} else if (msg.what == 401) {
			LoginManager.notifyChargeResult(channel.callBack, -2);
		} else if (msg.what == 402) {
			LoginManager.notifyChargeResult(channel.callBack, -2);
		}
	}

}
