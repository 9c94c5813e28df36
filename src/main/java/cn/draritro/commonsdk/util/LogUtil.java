package cn.draritro.commonsdk.util;

import android.util.Log;

/**
 * 日志工具，isDebug为true时输出
 */
public class LogUtil {

	private static final String TAG = "commonsdk";

	public static boolean isDebug = false;

	public static void log(String msg) {
		if (isDebug) {
			Log.d(TAG, msg);
		}
	}

	public static void log(String tag, String msg) {
		if (isDebug) {
			Log.d(tag, msg);
		}
	}
}
