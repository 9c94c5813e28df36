/** Stand-in for the ZhiDian (指点) game SDK (com.zhidian.gamesdk): logout listener. */
package com.zhidian.gamesdk.listener;

public interface ILogOutListener {

	void logouting();

	void logoutSuccess();

	void logoutFail();
}
