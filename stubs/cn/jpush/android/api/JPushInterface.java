/** Stand-in for the JPush SDK: lifecycle calls do nothing. */
package cn.jpush.android.api;

import android.app.Activity;

public class JPushInterface {

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}
}
