/*
 * Handles the result of the SDK login UI. Code 0 shows a toast, stores the user id as text in
 * QixiaziChannel.userId and the name on the channel, then completes the login through
 * LoginManager. Code 2 and every other code report failure through notifyLoginFailed.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.widget.Toast;

import cn.draritro.commonsdk.util.LoginManager;

import com.iapppay.mpay.ifmgr.IAccountExCallback;

class QixiaziLoginCallback implements IAccountExCallback {
	final QixiaziChannel channel;
	final Activity activity;
	QixiaziLoginCallback(QixiaziChannel channel, Activity activity) {
		this.channel = channel;
		this.activity =activity;
	}

	@Override
	public void onCallBack(int resultCode, String userName, long userId) {
		if (resultCode == 0) {
			Toast.makeText(this.activity, userName + ":" + userId + " 登 录 成 功 ！",
					Toast.LENGTH_SHORT).show();
			QixiaziChannel.userId =userId+"";
			this.channel.userName=userName;
			LoginManager.loginWithChannel(channel.activity,
					QixiaziChannel.userId + "",
					userName,
					"qixiazi",
					channel.callback);

		} else if (resultCode == 2) {
			channel.notifyLoginFailed();
		}else {
			channel.notifyLoginFailed();
		}

	}
}
