/** Stand-in for the Youku game SDK's result listener. */
package com.youku.gamesdk.act;

import com.youku.gamesdk.data.Bean;

public interface YKCallBack {
	void onSuccess(Bean result);

	void onFailed(String error);
}
