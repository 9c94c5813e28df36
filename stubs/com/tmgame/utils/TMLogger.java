/** Stand-in for the Tianwan (tmgame) SDK: its log. */
package com.tmgame.utils;

import android.util.Log;

public class TMLogger {

	public static void d(Class<?> type, String msg) {
		Log.d(type.getSimpleName(), msg);
	}
}
