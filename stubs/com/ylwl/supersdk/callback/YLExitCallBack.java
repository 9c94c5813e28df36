/** Stand-in for the Youlong super SDK exit callback (com.ylwl.supersdk.callback.YLExitCallBack). */
package com.ylwl.supersdk.callback;

public interface YLExitCallBack {

	void onExit();
}
