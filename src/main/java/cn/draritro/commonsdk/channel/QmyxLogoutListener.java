/*
 * Handles the result of QmyxSdkAdapter.logout. Only code 1 reaches the common callback, as
 * ReloginOnFinish with 1; other codes are dropped.
 */
package cn.draritro.commonsdk.channel;

import com.haobangnet.gamesdk.QMYXCallbackListener;

class QmyxLogoutListener implements QMYXCallbackListener {
	final QmyxSdkAdapter owner;
	
	QmyxLogoutListener(QmyxSdkAdapter owner) {
		this.owner = owner;
	}
	
	@Override
	public void callback(int reqcode, Object data) {
		this.onLogoutResult(reqcode, (String) data);
	}
	
	public void onLogoutResult(int code, String message) {
		switch(code) {
		case 1:
			owner.callBack.ReloginOnFinish("注销成功", 1);
			break;
		}
	}
}
