/** Stand-in for the OPPO game-centre SDK (com.nearme.game): exit dialog callback. */
package com.nearme.game.sdk.callback;

public interface GameExitCallback {

	void exitGame();
}
