/** Stand-in for Tencent MTA statistics settings: keeps nothing; the device id is derived from the package. */
package com.tencent.stat;

import android.app.Activity;

public class StatConfig {

	public static void setDebugEnable(boolean enable) {
	}

	public static void setAutoExceptionCaught(boolean caught) {
	}

	public static void setStatSendStrategy(StatReportStrategy strategy) {
	}

	public static void setAppKey(Activity activity, String appKey) {
	}

	public static String getMid(Activity activity) {
		return Integer.toHexString(activity.getPackageName().hashCode());
	}
}
