/*
 * Turns SDKApi payment results into charge results, each with a toast or a log line: 1001 reports
 * 0, 1003 (cancelled) reports -2, and any other code reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.widget.Toast;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.iapppay.mpay.ifmgr.IPayResultCallback;
import com.iapppay.mpay.tools.PayRequest;

class QixiaziPayCallback implements IPayResultCallback {
	final QixiaziChannel channel;
	QixiaziPayCallback(QixiaziChannel channel) {
		this.channel = channel;
	}

	@Override
	public void onPayResult(int resultCode, String signValue, String resultInfo) {

		if (1001 == resultCode) {

			LogUtil.log("xx", "signValue = " + signValue );

			// A null signValue only triggers a toast; the method does not return, so the signature
			// check still runs.
			if (null == signValue) {

				LogUtil.log("xx", "signValue is null " );
				Toast.makeText(channel.activity,
						"没有签名值", Toast.LENGTH_LONG).show();
			}

			LogUtil.log("yyy", signValue + " ");
			// 验证支付结果签名
			if (PayRequest.isLegalSign(signValue, channel.loginKey)) {
				LogUtil.log("支付成功");
				Toast.makeText(channel.activity,
						"支付成功", Toast.LENGTH_LONG).show();
			}

			else {

				LogUtil.log("支付成功，但是验证签名失败");

			}

			LoginManager.notifyChargeResult(channel.callback, 0);

		}
		else if (1003 == resultCode) {
			Toast.makeText(channel.activity,
					"取消支付", Toast.LENGTH_LONG).show();
			LogUtil.log("pay", "取消支付");
			LoginManager.notifyChargeResult(channel.callback, -2);
		}
		else {
			LogUtil.log("pay", "支付失败 " + resultCode);
			LoginManager.notifyChargeResult(channel.callback, -1);
		}

	}
}
