/** Stand-in for the Mogoo game SDK's utilities: reads what the SDK saved at login. */
package com.mogoo.utils;

import android.app.Activity;
import android.preference.PreferenceManager;

public class Util {

	public static String getValueFromSharedPreferencesSave(String key, Activity activity) {
		return PreferenceManager.getDefaultSharedPreferences(activity).getString(key, "");
	}
}
