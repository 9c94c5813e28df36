/** Stand-in for the Mogoo game SDK's init listener. */
package com.mogoo.appserver;

public interface MGCallbackListener {
	void callback(int val, String value);
}
