package com.jaldara.sdk.dynamic.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 请求配置时的通用参数、签名与编码
 *
 */
public class ParamsUtils {

	/** 通用参数：appkey、设备id、包名、版本、内核版本 */
	public static HashMap<String, String> getGeneralParams(Context ctx) throws Throwable {
		HashMap<String, String> params = new HashMap<String, String>();
		Bundle meta = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
				PackageManager.GET_META_DATA).metaData;
		params.put("appkey", meta == null ? "" : String.valueOf(meta.get("MZWAPPKEY")));
		params.put("deviceid", UniqueUtils.getUniqueID(ctx));
		params.put("packagename", ctx.getPackageName());
		params.put("versioncode", ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode + "");
		params.put("sdkversion", getSDKVersion(ctx) + "");
		return params;
	}

	/** 应用是否以调试方式打包 */
	public static boolean isDebug(Context ctx) {
		return (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	/** 签名：地址与按名排序的参数的MD5 */
	public static String initGeneralKey(String url, HashMap<String, Object> params) throws Throwable {
		return FileMD5.getMD5String(url + "?" + join(params, false));
	}

	/** 按名排序并URL编码的参数串 */
	public static String encodeParams(HashMap<String, Object> params) throws Throwable {
		return join(params, true);
	}

	private static String join(HashMap<String, Object> params, boolean encode) throws Throwable {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
			String value = String.valueOf(entry.getValue());
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(entry.getKey()).append('=').append(encode ? URLEncoder.encode(value, "UTF-8") : value);
		}
		return sb.toString();
	}

	/** 正在使用的内核（更新目录中的内核文件）的版本，没有内核时为0 */
	public static int getSDKVersion(Context ctx) {
		ZipFile core = null;
		try {
			core = new ZipFile(IOUtils.getDestPath(ctx));
			ZipEntry entry = core.getEntry("res/raw/version");
			if (entry == null) {
				return 0;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			IOUtils.in2out(core.getInputStream(entry), out);
			return Integer.valueOf(out.toString("UTF-8").trim());
		} catch (Throwable e) {
			return 0;
		} finally {
			if (core != null) {
				try {
					core.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
	}
}
