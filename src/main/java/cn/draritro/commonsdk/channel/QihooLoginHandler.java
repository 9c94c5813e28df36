package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;

/** 360登录校验后由服务器消息(200)完成登录 */
class QihooLoginHandler extends Handler {
	final Qihoo360SdkAdapter channel;

	QihooLoginHandler(Qihoo360SdkAdapter channel) {
		this.channel = channel;
	}

	@Override
	public void handleMessage(Message msg) {
		String userId = CommonBackLoginInfo.getInstance().userId;
		if (msg.what == 200 && !TextUtils.isEmpty(userId)) {
			LoginManager.finishLogin(channel.activity, userId, CommonBackLoginInfo.getInstance().userName, channel.callBack);
		} else {
			channel.notifyResult(-1);
		}
	}
}
