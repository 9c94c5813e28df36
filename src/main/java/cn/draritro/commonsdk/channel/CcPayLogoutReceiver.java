/*
 * Handles the logout broadcast registered in CcPayChannel.init. It logs the DataEye account out
 * and asks the game to log in again through ReloginOnFinish with code 0.
 */
package cn.draritro.commonsdk.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dataeye.DCAccount;

class CcPayLogoutReceiver extends BroadcastReceiver{
	final CcPayChannel channel;

	CcPayLogoutReceiver(CcPayChannel ccPayChannel) {
		this.channel=ccPayChannel;
	}

	@Override
		public void onReceive(Context context, Intent intent) {
			Log.e("123","注销成功");
			DCAccount.logout();
			channel.callBack.ReloginOnFinish("注销成功", 0);
		}
}
