/*
 * Receives the verify task's "ok" or "err" message on the channel's thread. "ok" logs in through
 * LoginManager with the static uid as both user fields, and anything else reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.util.LoginManager;

class Sy07073VerifyHandler extends Handler{
	final Sy07073Channel channel;
	Sy07073VerifyHandler(Sy07073Channel channel){
		super();
		this.channel = channel;
	}
	
	@Override
	public void handleMessage(Message msg) {
		String result = (String)msg.obj;
		if(result.equals("ok")) {
			LoginManager.loginWithChannel(channel.activity, Sy07073Channel.uid,
					Sy07073Channel.uid, "07073", channel.callback);
		}else {
			LoginManager.notifyLoginResult(channel.activity, this.channel.callback, -1);
		}
	}
}
