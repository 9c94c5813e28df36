/** Stand-in for the Youlong super SDK auth callback (com.ylwl.supersdk.callback.YLAuthCallBack). */
package com.ylwl.supersdk.callback;

public interface YLAuthCallBack {

	void onAuthSuccess();

	void onAuthFailed();
}
