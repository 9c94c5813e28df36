/** Stand-in for the Sandglass (Linyou) game SDK: version check listener. */
package com.sandglass.game.interf;

import com.sandglass.game.model.UpdateInfo;

public interface SGUpdateCallBackInf {
	void onResult(UpdateInfo info);
}
