/** Stand-in for the Youlong super SDK logout callback (com.ylwl.supersdk.callback.YLLogoutCallBack). */
package com.ylwl.supersdk.callback;

public interface YLLogoutCallBack {

	void onLogout();

	void onSwitch();
}
