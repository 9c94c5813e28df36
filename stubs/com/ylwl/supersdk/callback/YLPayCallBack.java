/** Stand-in for the Youlong super SDK pay callback (com.ylwl.supersdk.callback.YLPayCallBack). */
package com.ylwl.supersdk.callback;

public interface YLPayCallBack {

	void onPaySuccess();

	void onPayCancel();

	void onPayChecking();

	void onPayFailed();
}
