/** Stand-in for the iGameCool SDK login callback (com.igamecool.sdk.callback.IGSDKLoginCallback). */
package com.igamecool.sdk.callback;

public interface IGSDKLoginCallback {

	void onLoginInFinish(String state);

	void onLoginOutFinish(String state);
}
