/*
 * Status 4 means the logout succeeded: the callback gets logoutOnFinish with 0, and a new SDK
 * login starts at once with the stored loginInfo. Any other status is only logged.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.diannaoban.sdk.iface.AnquCallbackListener;

class AnquLogoutCallback implements AnquCallbackListener {
	final AnquChannel channel;
	AnquLogoutCallback(AnquChannel channel) {
		this.channel = channel;
	}

	public void onLogoutResult(int status, String msg) {
		if(status==4){
			System.out.println("::::status code==::::"+status);
			Log.e("123","注销成功");
			channel.callback.logoutOnFinish("注销成功",0);
			channel.login(channel.activity,channel.loginInfo);

		}else {
			Log.e("123","注销失败");
		}
	}

	@Override
	public void callback(int status, Object data) {
		onLogoutResult(status, (String) data);
	}
}
