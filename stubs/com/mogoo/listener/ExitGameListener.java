/** Stand-in for the Mogoo game SDK's exit listener. */
package com.mogoo.listener;

public interface ExitGameListener {
	void onNoThdExit();

	void onThdExit();

	void onThdExitFail(String s);
}
