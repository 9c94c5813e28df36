/*
 * Maps YLSuperSDK pay outcomes onto the common charge result through the adapter's initCallBack.
 * Only success reports 0. Cancel, a pending check and failure all report -2, so the caller cannot
 * tell a payment still being checked from a failed one.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.ylwl.supersdk.callback.YLPayCallBack;

class YlPayListener implements YLPayCallBack {
    final YlSdkAdapter adapter;
    
    YlPayListener(YlSdkAdapter adapter) {
        super();
        this.adapter = adapter;
    }

	@Override
	public void onPayCancel() {
		System.out.println("退出支付");
		LoginManager.notifyChargeResult(adapter.initCallBack, -2);
	}

	@Override
	public void onPayChecking() {
		System.out.println("支付检查中");
		LoginManager.notifyChargeResult(adapter.initCallBack, -2);
	}

	@Override
	public void onPayFailed() {
		System.out.println("支付失败");
		LoginManager.notifyChargeResult(adapter.initCallBack, -2);
	}

	@Override
	public void onPaySuccess() {
		System.out.println("支付成功");
		LoginManager.notifyChargeResult(adapter.initCallBack, 0);
	}
}
