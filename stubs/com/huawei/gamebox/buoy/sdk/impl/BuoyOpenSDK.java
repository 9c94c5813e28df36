/** Stand-in for the Huawei game-box float window: shows nothing. */
package com.huawei.gamebox.buoy.sdk.impl;

import android.app.Activity;

public class BuoyOpenSDK {

	private static final BuoyOpenSDK INSTANCE = new BuoyOpenSDK();

	public static BuoyOpenSDK getIntance() {
		return INSTANCE;
	}

	public void showSmallWindow(Activity activity) {
	}

	public void hideSmallWindow(Activity activity) {
	}

	public void hideBigWindow(Activity activity) {
	}

	public void destroy(Activity activity) {
	}
}
