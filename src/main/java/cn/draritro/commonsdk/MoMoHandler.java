package cn.draritro.commonsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.channel.MomoSdk;

/** 陌陌登录校验后由服务器消息(200)完成登录 */
class MoMoHandler extends Handler {
	final Activity activity;

	MoMoHandler(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 200) {
			MomoSdk.showLoginSuccess();
		}
	}
}
