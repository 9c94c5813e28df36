/** Stand-in for the Anzhi SDK's init listener. */
package com.anzhi.usercenter.sdk.inter;

public interface InitSDKCallback {

	void initSdkCallcack();
}
