/*
 * Registered by MomoSdk.init for two actions prefixed with the app's package name. The
 * token-expiry broadcast and the logout broadcast both report logout code 0 through the static
 * MomoSdk.callBack, differing only in message. Any other action is ignored.
 */
package cn.draritro.commonsdk.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TokenLogoutReceiver extends BroadcastReceiver {
	final MomoSdk owner;

	TokenLogoutReceiver(MomoSdk owner) {
		this.owner = owner;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		
		if (intent.getAction().equals(context.getPackageName()+".com.immomo.com.TOKEN")) {
			System.out.println(context.getPackageName() + "TOKEN 过期，清空token====");
			MomoSdk.callBack.logoutOnFinish("token过期", 0);
			
		} else if (intent.getAction().equals(context.getPackageName()+".com.immomo.com.LOGOUT")) {
			System.out.println(context.getPackageName() + "注销账号，请重新回到登录页====");
			MomoSdk.callBack.logoutOnFinish("注销成功", 0);
			
		}
	}
	
}
