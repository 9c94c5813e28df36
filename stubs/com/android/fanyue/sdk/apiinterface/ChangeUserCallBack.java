/** Stand-in for the 65 (fanyue) SDK's ChangeUserCallBack listener. */
package com.android.fanyue.sdk.apiinterface;

public interface ChangeUserCallBack {
	void change();
}
