/** Stand-in for the Youku game SDK's init: succeeds on the main thread. */
package com.youku.gamesdk.act;

import android.app.Activity;

import com.youku.gamesdk.data.Bean;

public class YKInit {
	public YKInit(Activity activity) {
	}

	public void init(YKCallBack callBack) {
		YKPlatform.answer(callBack, new Bean());
	}
}
