package com.jaldara.sdk.dynamic.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一id与SDK的本地目录
 *
 */
public class UniqueUtils {

	private static final String PREFS = "mzw_unique";

	/** SDK的本地根目录，以"/"结尾 */
	public static String getRootDirPath(Context ctx) {
		return ctx.getFilesDir().getAbsolutePath() + "/mzwres/";
	}

	/** 设备id：服务器下发的优先，否则第一次使用时生成 */
	public static String getUniqueID(Context ctx) {
		String id = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("uniqueid", "");
		if (TextUtils.isEmpty(id)) {
			id = UUID.randomUUID().toString().replace("-", "");
			saveUniqueID(ctx, id);
		}
		return id;
	}

	public static void saveUniqueID(Context ctx, String id) {
		SharedPreferences.Editor e = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
		e.putString("uniqueid", id);
		e.commit();
	}
}
