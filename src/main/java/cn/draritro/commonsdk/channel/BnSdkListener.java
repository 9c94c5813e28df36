/*
 * Forwards events from the bn SDK to BnSdkAdapter and LoginManager. A finished login hands the
 * returned code and token to LoginManager for the channel login. Order results are turned into
 * common charge codes: 0 for paid, -1 for failed, -2 for cancelled. A cancelled login goes to the
 * adapter's notifyResult with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.baina.sdk.OnBNSDKListener;
import com.baina.sdk.entity.BNSDKOrderResult;

class BnSdkListener implements OnBNSDKListener{
	final BnSdkAdapter channel;
	
	BnSdkListener(BnSdkAdapter channelAdapter){
		this.channel=channelAdapter;
	}

	@Override
	public void OnLoginCancel() {
		
		channel.notifyResult(-1);	
	}

	@Override
	public void OnLoginFinish(int code, String info, String token) {
		// The code argument is stored as text and used as the channel user id. The same value is
		// also passed to LoginManager.
		channel.uid=code+"";
		LoginManager.loginWithChannel(channel.activity, "" + code, token, "bn", channel.callBack);
	}

	@Override
	public void OnOrderApply(String sdk) {
	}

	@Override
	public void OnOrderCancel(String error) {
		LoginManager.notifyChargeResult(channel.callBack, -2);
	}

	@Override
	public void OnOrderFinish(int code, BNSDKOrderResult payResult) {
		LogUtil.log("SDK回调： 订单支付结束");
		LogUtil.log("返回码：" + code + " (100=成功，199=错误)");
		if(payResult != null)
		{
			LogUtil.log("订单号：" + payResult.getOrderNo());
			LogUtil.log("支付方式：" + payResult.getPayBy());
			LogUtil.log("金额：" + payResult.getAmount());
			LogUtil.log("信息：" + payResult.getMsg());
		}
		// Only return code 100 counts as success. For example, 199 becomes -1.
		LoginManager.notifyChargeResult(channel.callBack, code == 100 ? 0 : -1);
	}

}
