package cn.draritro.commonsdk.util;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Rsa签名工具
 */

// 对签名
public class RsaSigner {

	/**
	 * Rsa sign
	 * 
	 * @param content
	 *            签名内容
	 * @param privateKey
	 *            私钥
	 * @return sign
	 */
	public static String sign(String content, String privateKey) {
		String charset = "utf-8";
		String signstr = null;
		// privateKey is the Base64 form of a PKCS#8 encoded RSA key, and content is signed as
		// UTF-8 with SHA1withRSA. Any failure is printed and null is returned.
		try {
			// 转换私钥材料
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
					Base64.decode(privateKey));
			// 实例化密钥工厂
			KeyFactory keyf = KeyFactory.getInstance("RSA");
			// 生成私钥
			PrivateKey priKey = keyf.generatePrivate(priPKCS8);
			// 实例化签名对象
			java.security.Signature signature = java.security.Signature
					.getInstance("SHA1WithRSA");
			// 初始化签名对象
			signature.initSign(priKey);
			// 更新签名内容
			signature.update(content.getBytes(charset));
			// 签名，并将结果进行base64 encode操作
			signstr = Base64.encode(signature.sign());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return signstr;
	}
}
