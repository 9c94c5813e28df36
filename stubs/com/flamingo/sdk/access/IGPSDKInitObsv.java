/** Stand-in for the Guopan SDK (com.flamingo.sdk): observer. */
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {

	void onInitFinish(GPSDKInitResult result);
}
