/** Stand-in for the Sandglass (Linyou) game SDK: role create / upgrade listener. */
package com.sandglass.game.interf;

import com.sandglass.game.model.SGResult;

public interface SGRoleOptCallBackInf {
	void onCreate(SGResult result);

	void onUpgrade(SGResult result);
}
