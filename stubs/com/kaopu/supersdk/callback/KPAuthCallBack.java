/** Stand-in for the Kaopu super SDK: init listener. */
package com.kaopu.supersdk.callback;

public interface KPAuthCallBack {
	void onAuthFailed();
	void onAuthSuccess();
}
