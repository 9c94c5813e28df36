/*
 * Handler passed to LoginManager.loginWithHandler. Message 200 copies the user id from
 * CommonBackLoginInfo into the adapter's static userId and finishes login with that id as both id
 * and name. Any other message reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;

class QmyxLoginHandler extends Handler {
	
	final QmyxSdkAdapter owner;
	
	QmyxLoginHandler(QmyxSdkAdapter owner) {
		// The no-argument constructor binds to the Looper of the thread that creates the adapter,
		// because the adapter builds this handler in a field initializer.
		super();
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 200) //登录成功
        {
			QmyxSdkAdapter.userId = CommonBackLoginInfo.getInstance().userId;
			LoginManager.finishLogin(owner.activity, QmyxSdkAdapter.userId, QmyxSdkAdapter.userId, owner.callBack);
        }
        else //登录失败
        {
        	LoginManager.notifyLoginResult(owner.activity, owner.callBack, -1);
        }
	}
}
