/** Stand-in for the QMYX (haobangnet) game SDK: the game's listener (a result code and its data). */
package com.haobangnet.gamesdk;

public interface QMYXCallbackListener {

	void callback(int reqcode, Object data);
}
