package com.jaldara.sdk.dynamic.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5摘要：文件内容或字符串，小写十六进制
 *
 */
public class FileMD5 {

	public static String getFileMD5String(String path) throws Throwable {
		MessageDigest digest = MessageDigest.getInstance("MD5");
		InputStream ins = new FileInputStream(path);
		try {
			byte[] buff = new byte[1024];
			int len;
			while ((len = ins.read(buff)) != -1) {
				digest.update(buff, 0, len);
			}
		} finally {
			ins.close();
		}
		return toHex(digest.digest());
	}

	public static String getMD5String(String text) throws Throwable {
		return toHex(MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")));
	}

	private static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}
}
