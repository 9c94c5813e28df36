/** Stand-in for the FF game SDK (com.ff.gamesdk): callback. */
package com.ff.gamesdk.callback;

public interface FFQuitCallback {

	void onQuit();
}
