/** Stand-in for the Huawei game-box log switch. */
package com.huawei.gamebox.buoy.sdk.util;

import android.util.Log;

public class DebugConfig {

	private static boolean log;

	public static void setLog(boolean enabled) {
		log = enabled;
	}

	public static void d(String tag, String msg) {
		if (log) {
			Log.d(tag, msg);
		}
	}
}
