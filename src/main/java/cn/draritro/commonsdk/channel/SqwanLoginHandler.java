/*
 * Receives the verification result started by SqwanChannelSdk.handleLogin and finishes or fails
 * the login on the thread whose Looper it was bound to.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;

class SqwanLoginHandler extends Handler {
	final SqwanChannelSdk owner;
	SqwanLoginHandler(SqwanChannelSdk owner) {
		this.owner = owner;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// A what of 200 means verified: the user id from CommonBackLoginInfo fills the static
		// userId and also serves as the user name. Any other code reports login failure -1.
		if(msg.what==200){
			owner.userId=CommonBackLoginInfo.getInstance().userId;
			CommonBackLoginInfo loginInfo=CommonBackLoginInfo.getInstance();
			loginInfo.userId=owner.userId;
			loginInfo.statusCode=0;
			loginInfo.isChangeUser=owner.isChangeUser;
			loginInfo.userName=owner.userId;
			loginInfo.timestamp=System.currentTimeMillis()+"";
			LoginManager.finishLogin( owner.activity, owner.userId, owner.userId, owner.callBack);
		}else{
			LoginManager.notifyLoginResult(owner.activity, owner.callBack, -1);
		}
	}
	
	
	
}
