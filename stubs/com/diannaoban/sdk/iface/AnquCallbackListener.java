/** Stand-in for the Anqu SDK's result listener. */
package com.diannaoban.sdk.iface;

public interface AnquCallbackListener {
	void callback(int status, Object data);
}
