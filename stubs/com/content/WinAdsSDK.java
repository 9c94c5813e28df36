/** Stand-in for the WinAds (ddle) SDK (com.content): hands out the one DevSDK. */
package com.content;

import android.app.Activity;

public class WinAdsSDK {

	private static final DevSDK instance = new DevSDK();

	public static void init(Activity activity) {
	}

	public static DevSDK getInstance() {
		return instance;
	}
}
