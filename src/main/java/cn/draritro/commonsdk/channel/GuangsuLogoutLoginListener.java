/*
 * Logout listener used by switchAccount. After a successful logout (code 1) it clears the user and
 * starts a new login on the stored activity with the saved login info; otherwise it reports login
 * result -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.guangsu.platform.listener.OnLogoutListener;

class GuangsuLogoutLoginListener implements OnLogoutListener {

	final GuangsuSdk channel;
	final CommonSdkLoginInfo loginInfo;

	GuangsuLogoutLoginListener(GuangsuSdk guangsuSdk, CommonSdkLoginInfo loginInfo) {
		this.channel = guangsuSdk;
		this.loginInfo = loginInfo;
	}

	@Override
	public void logoutCallback(int returnCode) {
		if (returnCode == 1) {
			channel.user = null;
			channel.login(channel.activity, loginInfo);
		} else {
			channel.notifyCallback(-1);
		}
	}

}
