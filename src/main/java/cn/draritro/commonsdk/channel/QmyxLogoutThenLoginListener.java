/*
 * Used by QmyxSdkAdapter.switchAccount. After the SDK logout, code 1 calls the adapter's login
 * with the activity and login info captured at construction; any other code does nothing.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.haobangnet.gamesdk.QMYXCallbackListener;

class QmyxLogoutThenLoginListener implements QMYXCallbackListener {

	final QmyxSdkAdapter owner;
	final Activity activity;
	final CommonSdkLoginInfo loginInfo;
	
	QmyxLogoutThenLoginListener(QmyxSdkAdapter owner, Activity activity, CommonSdkLoginInfo loginInfo) {
		this.owner = owner;
		this.activity = activity;
		this.loginInfo = loginInfo;
	}
	@Override
	public void callback(int reqcode, Object data) {
		this.onLogoutThenLoginResult(reqcode, (String) data);
	}
	
	public void onLogoutThenLoginResult(int code, String message) {
        switch(code) {
            case 1:
            	owner.login(this.activity, this.loginInfo);
                break;
        }
    }
}
