/** Stand-in for the DataEye statistics SDK (com.dataeye): its agent records nothing. */
package com.dataeye;

import android.app.Activity;

public class DCAgent {

	public static void setReportMode(int mode) {
	}

	public static void setDebugMode(boolean debug) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onKillProcessOrExit() {
	}
}
