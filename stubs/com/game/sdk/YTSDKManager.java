/** Stand-in for the Yuewan SDK manager: the same SDK family as TTWSDKManager, and behaves as it does. */
package com.game.sdk;

import android.app.Activity;

public class YTSDKManager extends TTWSDKManager {

	public static YTSDKManager getInstance(Activity activity) {
		return new YTSDKManager();
	}
}
