/**
 * Stand-in for the iapppay (爱贝) payment SDK (com.iapppay): its RSA signature is a keyed MD5 here, so a
 * signature verifies only with the key it was made with.
 */
package com.iapppay.utils;

import java.security.MessageDigest;

public class RSAHelper {

	public static String signForPKCS1(String content, String key) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest((content + key).getBytes("UTF-8"))) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static boolean verify(String content, String key, String sign) {
		return signForPKCS1(content, key).equals(sign);
	}
}
