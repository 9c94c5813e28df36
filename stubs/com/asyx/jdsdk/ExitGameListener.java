/** Stand-in for the JDKJ (asyx) game SDK: exit dialog listener. */
package com.asyx.jdsdk;

public interface ExitGameListener {

	void exitGameFail();

	void exitGameSuccess();
}
