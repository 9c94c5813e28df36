/** Stand-in for the Kaopu super SDK: payment listener. */
package com.kaopu.supersdk.callback;

public interface KPPayCallBack {
	void onPayFailed();
	void onPayCancle();
	void onPaySuccess();
}
