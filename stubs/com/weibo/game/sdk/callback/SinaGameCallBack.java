/** Stand-in for the Weibo game SDK's result callback. */
package com.weibo.game.sdk.callback;

public interface SinaGameCallBack {

	void onResult(int state, Object data);
}
