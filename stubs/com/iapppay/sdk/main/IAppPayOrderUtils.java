/** Stand-in for the iapppay payment SDK (com.iapppay): builds and checks the signed order "transdata=..&sign=..&signtype=RSA". */
package com.iapppay.sdk.main;

import com.iapppay.utils.RSAHelper;

import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class IAppPayOrderUtils {

	private final JSONObject order = new JSONObject();

	public IAppPayOrderUtils() {
	}

	private void put(String key, Object value) {
		try {
			order.put(key, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void setAppid(String appId) {
		put("appid", appId);
	}

	public void setWaresid(int waresId) {
		put("waresid", waresId);
	}

	public void setCporderid(String cpOrderId) {
		put("cporderid", cpOrderId);
	}

	public void setAppuserid(String appUserId) {
		put("appuserid", appUserId);
	}

	public void setPrice(float price) {
		put("price", price);
	}

	public void setWaresname(String waresName) {
		put("waresname", waresName);
	}

	public void setCpprivateinfo(String info) {
		put("cpprivateinfo", info);
	}

	public void setNotifyurl(String url) {
		put("notifyurl", url);
	}

	public String getTransdata(String key) {
		String transdata = order.toString();
		return "transdata=" + URLEncoder.encode(transdata) + "&sign=" + URLEncoder.encode(RSAHelper.signForPKCS1(transdata, key)) + "&signtype=RSA";
	}

	public static boolean checkPayResult(String signValue, String key) {
		int sign = signValue == null ? -1 : signValue.indexOf("&sign=");
		int type = sign < 0 ? -1 : signValue.indexOf("&signtype=");
		return type > 0 && RSAHelper.verify(URLDecoder.decode(signValue.substring("transdata=".length(), sign)), key,
				URLDecoder.decode(signValue.substring(sign + "&sign=".length(), type)));
	}
}
