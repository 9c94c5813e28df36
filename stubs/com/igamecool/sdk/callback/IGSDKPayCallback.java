/** Stand-in for the iGameCool SDK pay callback (com.igamecool.sdk.callback.IGSDKPayCallback). */
package com.igamecool.sdk.callback;

public interface IGSDKPayCallback {

	void onPayFinish(int result, String msg);
}
