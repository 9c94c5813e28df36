/*
 * Handles the Tianwan SDK login result for its TianwanSdkChannel. On status 100 it copies the
 * login name and key from TMGameSDK into the owner, sets the channel's static uid and logs in to
 * the common backend. Any other status goes to owner.onLoginFailed.
 */
package cn.draritro.commonsdk.channel;

import android.widget.Toast;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.tmgame.TMCallBackListener;
import com.tmgame.TMGameSDK;
import com.tmgame.utils.TMLogger;

class TianwanLoginCallback implements TMCallBackListener {
	final TianwanSdkChannel owner;

	TianwanLoginCallback(TianwanSdkChannel tianwanSdkChannel) {
		owner = tianwanSdkChannel;
	}

	@Override
	public void callback(int statuscode, String msg) {
		TMLogger.d(this.getClass(), "登录返回数据statuscode:" + statuscode);
		// 100 is the only status treated as success.
		if (statuscode == 100) {// 登陆成功
			Toast.makeText(owner.activity, "登陆成功", Toast.LENGTH_LONG).show();

			owner.loginName = TMGameSDK.defaultSDK().getClientInfo().getLoginName(); // 获得当前登陆用户名;
			owner.loginKey = TMGameSDK.defaultSDK().getClientInfo().getLoginKey(); // 获得当前登陆令牌
			LogUtil.log("获得登录用户名:" + owner.loginName + " 登陆令牌:" + owner.loginKey);
			// The login name serves as uid here and as both user arguments to the backend login
			// below, with "tianwan" as the channel.
			TianwanSdkChannel.uid = owner.loginName;
			LoginManager.loginWithChannel(owner.activity, owner.loginName, owner.loginName, "tianwan", owner.callBack);

		} else { // 登陆失败

			owner.onLoginFailed();
		}

	}

}
