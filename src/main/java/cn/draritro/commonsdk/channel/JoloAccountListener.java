/*
 * Receives the Jolo account result. On RESULT_OK with an intent, it copies the user fields from
 * the intent extras into the static JoloSdk.userInfo and logs in with the server under "jolo". Any
 * other result reports login failure through notifyFailure.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.JoloUserInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.jolo.account.Jolo;

class JoloAccountListener implements Jolo.onAccountResult {

	final JoloSdk channel;

	JoloAccountListener(JoloSdk joloSdk) {
		this.channel = joloSdk;
	}
	
	@Override
	public void onAccount(int i, Intent intent) {
		if (i == Activity.RESULT_OK && intent != null) {
			// i:-1成功
			String userNmae = intent.getStringExtra("user_name");
			String userId = intent.getStringExtra("user_id");
			String session = intent.getStringExtra("user_session");
			String accountSign = intent.getStringExtra("game_signature");
			String account = intent.getStringExtra("signature_string");

			JoloUserInfo userInfo = new JoloUserInfo();
			userInfo.setUserName(userNmae);
			userInfo.setSession(session);
			userInfo.setUserId(userId);
			userInfo.setAccountSign(accountSign);
			userInfo.setAccount(account);
			// userInfo is replaced even when user_id is empty, and in that case neither a login
			// nor a failure callback follows.
			JoloSdk.userInfo = userInfo;

			LogUtil.log("onAccount account = " + account);
			LogUtil.log("onAccount account_sign = " + accountSign);
			// A null user name becomes the text "null" through the string concatenation.
			if (!TextUtils.isEmpty(userId)) {
				// 调用自己的登录接口
				LoginManager.loginWithChannel(channel.activity, "" + userId, ""
						+ userNmae, "jolo", channel.callBack);
			}
		} else {
			channel.notifyFailure();
		}
	}
}
