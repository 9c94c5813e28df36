/** Stand-in for the Xdwan (youle) game SDK: the game's pay listener. */
package com.xdwan.gamesdk.init;

public interface PayCallBackListener {

	void callback(int payState, com.xdwan.gamesdk.bean.OrderInfo orderInfo);
}
