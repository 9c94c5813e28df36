/*
 * Receives Fanyue login and charge messages and turns them into results for the common callback. A
 * login message stores its LoginCallbackInfo and the user id on FanyueSdkImpl, which
 * FanyueRoleLoginTask later reports. A charge message maps its status code to charge result 0 or
 * -2, and other message codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.fanyue.fygamesdk.LoginCallbackInfo;
import com.fanyue.fygamesdk.PayCallbackInfo;

class LoginPayHandler extends Handler {

	final FanyueSdkImpl channel;

	LoginPayHandler(FanyueSdkImpl fanyueSdkImpl) {
		this.channel = fanyueSdkImpl;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0x1201:// 登录回调
		{
			// msg.obj must match the message code, or the cast throws ClassCastException.
			channel.loginCallbackInfo = (LoginCallbackInfo) msg.obj; // 获取返回的SDK信息

			LogUtil.log(" 登录回调  " + channel.loginCallbackInfo.toString());

			Log.d("loginInfo----- : ", channel.loginCallbackInfo.toString());

			// Only one of the three checks can match; codes other than 0, -1 and -2 produce no
			// callback.
			if (channel.loginCallbackInfo.resultCode == 0) {// 登录成功
				LoginManager.loginWithChannel(channel.activity,
						channel.loginCallbackInfo.userId + "",
						channel.loginCallbackInfo.fyid + "", channel.channel,
						channel.callBack);
				channel.userId = channel.loginCallbackInfo.userId + "";
			}

			if (channel.loginCallbackInfo.resultCode == -1) { // 登录失败
				channel.notifyResult(-1);
			}

			if (channel.loginCallbackInfo.resultCode == -2) { // 取消登录
				// With no earlier user id, the cancel is reported as -3. Otherwise the earlier
				// user id is logged in again, so cancelling keeps the previously logged-in
				// account.
				if (TextUtils.isEmpty(channel.userId)) {
					channel.notifyResult(-3);
				} else {
					LoginManager.loginWithChannel(channel.activity,
							channel.userId + "",
							channel.loginCallbackInfo.fyid + "", channel.channel,
							channel.callBack);
				}
			}

		}
			break;
		case 0x1202: // 充值回调
			PayCallbackInfo payCallbackInfo = (PayCallbackInfo) msg.obj;
			LogUtil.log(" 充值回调  " + payCallbackInfo.toString());

			if (payCallbackInfo.statusCode == 0) { // 支付成功
				LoginManager.notifyChargeResult(channel.callBack, 0);

			} else { // 支付失败
				LoginManager.notifyChargeResult(channel.callBack, -2);
			}
			break;

		default:
			break;
		}

	}
}
