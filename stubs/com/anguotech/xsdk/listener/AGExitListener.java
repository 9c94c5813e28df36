/** Stand-in for the AnGuo platform's exit listener. */
package com.anguotech.xsdk.listener;

public interface AGExitListener {

	void onExit();

	void onThirdExiterProvide();
}
