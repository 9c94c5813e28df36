/** Stand-in for the 3G (Jiubang game2324) SDK: init listener. */
package com.jiubang.game2324;

public interface InitCallBack {

	void callback(int status);
}
