/** Stand-in for the AnGuo SDK's init listener. */
package com.anguotech.sdk.interfaces;

public interface InitCallBack {

	void onSuccess(String str);

	void onFailed(String str);

	void onCancel();
}
