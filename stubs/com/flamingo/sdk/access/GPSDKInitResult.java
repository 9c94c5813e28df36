/** Stand-in for the Guopan SDK (com.flamingo.sdk): a result code. */
package com.flamingo.sdk.access;

public class GPSDKInitResult {

	public int mInitErrCode;
}
