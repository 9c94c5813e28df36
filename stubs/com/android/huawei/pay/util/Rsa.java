/** Stand-in for the Huawei pay RSA signer: a digest of the content and the key, not a real signature. */
package com.android.huawei.pay.util;

public class Rsa {

	public static String sign(String content, String privateKey) {
		return Integer.toHexString((content + privateKey).hashCode());
	}
}
