/** Stand-in for the Sandglass (Linyou) game SDK: exit dialog listener. */
package com.sandglass.game.interf;

public interface SGExitCallbackInf {
	void onExit();

	void onNo3rdExiterProvide();
}
