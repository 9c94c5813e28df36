/*
 * Whenever the YLSuperSDK exit callback fires, reports an exit with code 0 on the adapter's
 * initCallBack.
 */
package cn.draritro.commonsdk.channel;

import com.ylwl.supersdk.callback.YLExitCallBack;

class YlExitListener implements YLExitCallBack {
    final YlSdkAdapter adapter;
    
    YlExitListener(YlSdkAdapter adapter) {
        super();
        this.adapter = adapter;
    }

	@Override
	public void onExit() {
		adapter.initCallBack.exitViewOnFinish("游戏退出", 0);
	}
}
