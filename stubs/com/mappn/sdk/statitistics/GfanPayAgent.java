/** Stand-in for the Gfan (jifeng) statistics agent: records nothing. */
package com.mappn.sdk.statitistics;

import android.app.Activity;

public class GfanPayAgent {

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}
}
