/** Stand-in for the Youlong super SDK login callback (com.ylwl.supersdk.callback.YLLoginCallBack). */
package com.ylwl.supersdk.callback;

import com.ylwl.supersdk.model.params.UserInfo;

public interface YLLoginCallBack {

	void onLoginSuccess(UserInfo user);

	void onLoginCanceled();

	void onLoginFailed();
}
