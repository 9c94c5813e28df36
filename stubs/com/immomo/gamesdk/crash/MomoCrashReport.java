/** Stand-in for the Momo SDK's crash report: reports nothing. */
package com.immomo.gamesdk.crash;

import android.app.Activity;

public class MomoCrashReport {

	private static final MomoCrashReport instance = new MomoCrashReport();

	public static MomoCrashReport getInstance() {
		return instance;
	}

	public void initCrashReport(Activity activity) {
	}
}
