/** Stand-in for the Duwan SDK result callback (com.duwan.sdk.callback.DWCallback). */
package com.duwan.sdk.callback;

public interface DWCallback {

	void onResult(int code, String data);
}
