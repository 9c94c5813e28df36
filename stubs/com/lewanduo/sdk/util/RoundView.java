/** Stand-in for the Lewan SDK's float icon: shows nothing. */
package com.lewanduo.sdk.util;

import android.app.Activity;

public class RoundView {

	private static final RoundView instance = new RoundView();

	public static RoundView getInstance(Activity activity) {
		return instance;
	}

	public void showRoundView() {
	}

	public void dismissRoundView() {
	}

	public void removeView() {
	}
}
