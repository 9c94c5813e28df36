/*
 * Maps the channel SDK's pay result, whose payload is cast to OrderInfo, to charge codes. Code 1
 * notifies 0, code 3 notifies -2, -11 shows a not-logged-in toast, and other codes send nothing.
 * The OrderInfo contents are never read.
 */
package cn.draritro.commonsdk.channel;

import android.widget.Toast;

import cn.draritro.commonsdk.util.LoginManager;

import com.haobangnet.gamesdk.QMYXCallbackListener;
import com.haobangnet.gamesdk.bean.OrderInfo;

class QmyxPayListener implements QMYXCallbackListener {

	final QmyxSdkAdapter owner;
	
	QmyxPayListener(QmyxSdkAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void callback(int reqcode, Object data) {
		this.onPayResult(reqcode, (OrderInfo)data);
	}
	
	/**
	 * 
	 * @param reqcode	返回码
	 * @param info	支付结果的信息
	 */
	public void onPayResult(int reqcode, OrderInfo info){
		
    	switch (reqcode) {
		case 1:
			//支付成功
			LoginManager.notifyChargeResult(owner.callBack, 0);
			break;
		case 3:
			//支付失败
			LoginManager.notifyChargeResult(owner.callBack, -2);
			break;
		case -11:
			//没有登录
			Toast.makeText(owner.activity, "没有登录", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
	
}
