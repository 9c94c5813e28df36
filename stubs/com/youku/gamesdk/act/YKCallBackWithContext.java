/** Stand-in for the Youku game SDK's float-menu listener. */
package com.youku.gamesdk.act;

import android.content.Context;

public interface YKCallBackWithContext {
	void callback(Context context);
}
