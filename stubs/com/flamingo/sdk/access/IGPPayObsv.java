/** Stand-in for the Guopan SDK (com.flamingo.sdk): observer. */
package com.flamingo.sdk.access;

public interface IGPPayObsv {

	void onPayFinish(GPPayResult result);
}
