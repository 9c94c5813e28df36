/** Stand-in for the Xdwan (youle) game SDK: the game's server-info listener. */
package com.xdwan.gamesdk.init;

public interface ChooseSerCallBackListener {

	void callback(int code);
}
