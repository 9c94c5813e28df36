/*
 * Handles a plain logout: code 1 clears the stored user and reports success with code 0, while any
 * other code reports -1 and keeps the user.
 */
package cn.draritro.commonsdk.channel;

import com.guangsu.platform.listener.OnLogoutListener;

class GuangsuLogoutListener implements OnLogoutListener {

	final GuangsuSdk channel;

	GuangsuLogoutListener(GuangsuSdk guangsuSdk) {
		this.channel = guangsuSdk;
	}

	@Override
	public void logoutCallback(int returnCode) {
		if (returnCode == 1) {
			channel.user = null;
			channel.callBack.logoutOnFinish("注销成功", 0);
		} else {
			channel.callBack.logoutOnFinish("注销失败", -1);
		}
	}

}
