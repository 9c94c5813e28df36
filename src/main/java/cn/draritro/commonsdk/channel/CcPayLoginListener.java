/*
 * Turns a ccpay login result into the shared CommonBackLoginInfo and passes it to
 * LoginManager.startLogin for the "ccpay" channel. On success it fills user id, name, timestamp
 * and status 0, and records the id in CcPayChannel and DataEye. A null or failed result sets
 * status -1. startLogin runs on both paths.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;

import com.dataeye.DCAccount;
import com.lion.ccpay.login.LoginListener;
import com.lion.ccpay.user.vo.LoginResult;

class CcPayLoginListener implements LoginListener {
	final CcPayChannel channel;
	final Activity activity;
	
	CcPayLoginListener (CcPayChannel channel,Activity activity) {
		this.channel=channel;
		this.activity=activity;
	}

	@Override
	public void onComplete(Object loginResult) {
		// The SDK hands over a plain Object; this cast assumes it is a LoginResult or null.
		onLoginResult((LoginResult)loginResult);
	}
		

	public void onLoginResult(LoginResult ccPayLoginResult) {
		CommonBackLoginInfo commonBackLoginInfo=CommonBackLoginInfo.getInstance();
		if (ccPayLoginResult!=null&&ccPayLoginResult.isSuccess) {
			// The id is stored here for createOrder and also copied into the shared login info.
			CcPayChannel.ccpayUserId = String.valueOf(ccPayLoginResult.userId);
			commonBackLoginInfo.userId=String.valueOf(ccPayLoginResult.userId);
			commonBackLoginInfo.statusCode=0;
			commonBackLoginInfo.timestamp=""+System.currentTimeMillis();
			commonBackLoginInfo.userName=ccPayLoginResult.displayName;
			DCAccount.login(CcPayChannel.ccpayUserId);
			LoginManager.startLogin(activity,commonBackLoginInfo , "ccpay",channel.callBack);
		}else {
			// On failure, only status and timestamp change. User id and name keep whatever values
			// the singleton held before.
			commonBackLoginInfo.statusCode=-1;
			commonBackLoginInfo.timestamp=""+System.currentTimeMillis();
			LoginManager.startLogin(activity,commonBackLoginInfo , "ccpay",channel.callBack);
		}
	}

}
