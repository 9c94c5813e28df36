/*
 * Receives the exit result for QmyxSdkAdapter.exit and casts the payload to String. Code 1 reports
 * success (0) and code 3 reports failure (-1) through the adapter's callback. Codes -10 (not
 * initialized) and -11 (not logged in) only show a toast, and other codes do nothing.
 */
package cn.draritro.commonsdk.channel;

import android.widget.Toast;

import com.haobangnet.gamesdk.QMYXCallbackListener;

class QmyxExitListener implements QMYXCallbackListener {
	
	final QmyxSdkAdapter owner;
	
	QmyxExitListener(QmyxSdkAdapter owner) {
		this.owner = owner;
	}
	
	@Override
	public void callback(int reqcode, Object data) {
		// A payload that is not a String throws ClassCastException here.
		this.onExitResult(reqcode, (String) data);
	}
	
    public void onExitResult(int code, String message) {
        switch(code) {
            case 3: //退出失败
            	owner.callBack.exitViewOnFinish("退出失败", -1);
            	break;
            case 1: //退出成功
            	owner.callBack.exitViewOnFinish("退出成功", 0);
            	break;
            case -10: //没有初始化
            	Toast.makeText(owner.activity, "没有初始化", Toast.LENGTH_SHORT).show();
            	break;
            case -11: //没有登录
            	Toast.makeText(owner.activity, "没有登录", Toast.LENGTH_SHORT).show();
            	break;
        }
    }
    
}
