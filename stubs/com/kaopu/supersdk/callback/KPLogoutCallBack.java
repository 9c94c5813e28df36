/** Stand-in for the Kaopu super SDK: logout and account-switch listener. */
package com.kaopu.supersdk.callback;

public interface KPLogoutCallBack {
	void onLogout();
	void onSwitch();
}
