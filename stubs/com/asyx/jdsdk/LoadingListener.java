/** Stand-in for the JDKJ (asyx) game SDK: loading (init) listener. */
package com.asyx.jdsdk;

public interface LoadingListener {

	void loadingFinsh();
}
