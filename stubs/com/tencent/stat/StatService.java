/** Stand-in for Tencent MTA statistics: records nothing. */
package com.tencent.stat;

import android.app.Activity;

public class StatService {

	public static void startStatService(Activity activity, String appKey, String version) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void trackCustomBeginEvent(Activity activity, String event, String... args) {
	}

	public static void trackCustomEndEvent(Activity activity, String event, String... args) {
	}
}
