/** Stand-in for the 65 (fanyue) SDK's InitCallBack listener. */
package com.android.fanyue.sdk.apiinterface;

public interface InitCallBack {
	void initSuccess(String message);

	void initFaile(String message);
}
