/** Stand-in for the Xdwan (youle) game SDK: the game's init listener. */
package com.xdwan.gamesdk.init;

public interface InitCallBackListener {

	void callback(int iCode, String strMsg);
}
