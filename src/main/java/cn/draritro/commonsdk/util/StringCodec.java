package cn.draritro.commonsdk.util;

/**
 * 字符串解码：清单里以Base64保存的值解成原文，不是Base64时原样返回
 */
public class StringCodec {

	public static String decode(String text) {
		try {
			return new String(Base64.decode(text), "UTF-8");
		} catch (Exception e) {
			return text;
		}
	}
}
