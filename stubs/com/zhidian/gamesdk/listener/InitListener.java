/** Stand-in for the ZhiDian game SDK (com.zhidian.gamesdk): init listener. */
package com.zhidian.gamesdk.listener;

public interface InitListener {

	void initSuccess();

	void initFail(String reason);
}
