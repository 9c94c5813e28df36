/** Stand-in for the ShunWang SDK: MD5 in lower-case hex. */
package com.shunwang.sdk.game.utils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5Encrypt {

	public static String encrypt(String text) {
		try {
			return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
