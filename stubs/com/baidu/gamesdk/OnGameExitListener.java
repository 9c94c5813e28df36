/** Stand-in for the Baidu game SDK: exit dialog listener. */
package com.baidu.gamesdk;

public interface OnGameExitListener {

	void onGameExit();
}
