/** Stand-in for the Xdwan (youle) game SDK: the game's login listener. */
package com.xdwan.gamesdk.init;

public interface LoginCallBackListener {

	void callback(int loginStatus, String sidAndUid);
}
