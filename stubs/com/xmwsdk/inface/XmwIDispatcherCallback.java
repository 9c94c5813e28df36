/** Stand-in for the Xmwan SDK result callback (com.xmwsdk.inface.XmwIDispatcherCallback). */
package com.xmwsdk.inface;

public interface XmwIDispatcherCallback {

	void onFinished(int code, String data);
}
