/*
 * Treats the YLSuperSDK auth outcome as the init result and reports it through the adapter's
 * initCallBack. The logout listener is registered only after a successful auth.
 */
package cn.draritro.commonsdk.channel;

import com.ylwl.supersdk.api.YLSuperSDK;
import com.ylwl.supersdk.callback.YLAuthCallBack;

class YlAuthListener implements YLAuthCallBack {
    final YlSdkAdapter adapter;
    
    YlAuthListener(YlSdkAdapter adapter) {
        super();
        this.adapter = adapter;
    }

	@Override
	public void onAuthFailed() {
		adapter.initCallBack.initOnFinish("初始化失败", -1);
	}

	@Override
	public void onAuthSuccess() {
		adapter.initCallBack.initOnFinish("初始化成功", 0);
		YLSuperSDK.registerLogoutCallBack(new YlLogoutListener(this));
	}
}
