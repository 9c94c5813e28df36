/*
 * Reports the Umipay SDK init result to the callback given to init. Result 0 reports success and
 * creates the float menu with the adapter's current activity. Any other result reports -1, with
 * the SDK message appended to the failure text.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;

import net.ouwan.umipay.android.api.InitCallbackListener;
import net.ouwan.umipay.android.api.UmipayFloatMenu;

class UmipayInitListener implements InitCallbackListener {
    final UmipayAdapter adapter;
    final CommonSdkCallBack callBack;
    
    UmipayInitListener(UmipayAdapter adapter, CommonSdkCallBack commonsdkcallback) {
        super();
        this.adapter = adapter;
        callBack = commonsdkcallback;
    }

	@Override
	public void onSdkInitFinished(int result, String msg) {
		if (result == 0) {
			callBack.initOnFinish("初始化成功", 0);
			UmipayFloatMenu.getInstance().create(adapter.activity);
		} else {
			callBack.initOnFinish("初始化失败" + msg, -1);
		}
	}
}
