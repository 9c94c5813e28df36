/** Stand-in for the Sogou game-centre SDK: init listener. */
package com.sogou.gamecenter.sdk.listener;

public interface InitCallbackListener {
	void initSuccess();

	void initFail(int code, String info);
}
