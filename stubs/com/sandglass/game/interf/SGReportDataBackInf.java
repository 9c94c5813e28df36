/** Stand-in for the Sandglass (Linyou) game SDK: report listener. */
package com.sandglass.game.interf;

import com.sandglass.game.model.SGResult;

public interface SGReportDataBackInf {
	void onCallBack(SGResult result);
}
