/** Stand-in for the Uucun third-party pay setup: does nothing. */
package com.loft.thirdsdk.action;

import android.app.Activity;

public class UUCUNAction {

	public static void initAction(Activity activity, String appKey, String channelId) {
	}
}
