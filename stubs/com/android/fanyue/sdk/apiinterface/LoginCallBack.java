/** Stand-in for the 65 (fanyue) SDK's LoginCallBack listener. */
package com.android.fanyue.sdk.apiinterface;

import com.android.fanyue.sdk.model.UserModel;

public interface LoginCallBack {
	void loginSuccess(UserModel user);

	void loginFaile(String message);

	void backKey(String message);
}
