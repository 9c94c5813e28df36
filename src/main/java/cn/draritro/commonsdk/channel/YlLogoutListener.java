/*
 * Reports YLSuperSDK logout and switch events through the static reloginCallBack, which login
 * copies from initCallBack. Logout gives code 0 and switch gives code 1, both with the same
 * message.
 */
package cn.draritro.commonsdk.channel;

import com.ylwl.supersdk.callback.YLLogoutCallBack;

class YlLogoutListener implements YLLogoutCallBack {
    final YlAuthListener authListener;
    
    YlLogoutListener(YlAuthListener listener) {
        super();
        authListener = listener;
    }

	@Override
	public void onLogout() {
		YlSdkAdapter.reloginCallBack.ReloginOnFinish("切换成功", 0);
	}

	@Override
	public void onSwitch() {
		YlSdkAdapter.reloginCallBack.ReloginOnFinish("切换成功", 1);
	}
}
