/** Stand-in for the Huawei pay utilities: the text to sign, the parameters sorted as key=value pairs. */
package com.android.huawei.pay.util;

import java.util.Map;
import java.util.TreeMap;

public class HuaweiPayUtil {

	public static String getSignData(Map params) {
		StringBuilder sb = new StringBuilder();
		for (Object e : new TreeMap(params).entrySet()) {
			Map.Entry entry = (Map.Entry) e;
			sb.append(sb.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
		}
		return sb.toString();
	}
}
