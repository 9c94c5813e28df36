/** Stand-in for the YayaWan SDK: exit listener. */
package com.yayawan.callback;

public interface YYWExitCallback {

	void onExit();
}
