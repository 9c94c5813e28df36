/*
 * When the Downjoy SDK logs the user out, asks the game to log in again via ReloginOnFinish with
 * code 0; logout errors are ignored.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.downjoy.LogoutListener;

class DangleLogoutListener implements LogoutListener {
	final DangleChannel channel;
	
	DangleLogoutListener(DangleChannel dangleChannel) {
		this.channel=dangleChannel;
	}

	@Override
	public void onLogoutSuccess() {
		Log.i("123", "切换账号");
		channel.callBack.ReloginOnFinish("切换账号", 0);
	}

	@Override
	public void onLogoutError(String message) {
		
	}
}
