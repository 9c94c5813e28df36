/** Stand-in for the JDKJ (asyx) game SDK: pay listener. */
package com.asyx.jdsdk;

public interface PayResultListener {

	void payFail();

	void paySuccess();
}
