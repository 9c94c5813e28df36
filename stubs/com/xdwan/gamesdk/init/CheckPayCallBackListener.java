/** Stand-in for the Xdwan (youle) game SDK: the game's check-pay listener. */
package com.xdwan.gamesdk.init;

public interface CheckPayCallBackListener {

	void callback(int code);
}
