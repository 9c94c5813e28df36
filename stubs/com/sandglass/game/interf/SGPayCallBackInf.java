/** Stand-in for the Sandglass (Linyou) game SDK: payment listener. */
package com.sandglass.game.interf;

import com.sandglass.game.model.SGResult;

public interface SGPayCallBackInf {
	void onPay(SGResult sgResult);
}
