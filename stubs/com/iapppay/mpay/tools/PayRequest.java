/** Stand-in for the iapppay mpay SDK (com.iapppay): builds the signed order, as IAppPayOrderUtils does. */
package com.iapppay.mpay.tools;

import com.iapppay.sdk.main.IAppPayOrderUtils;
import com.iapppay.utils.RSAHelper;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRequest {

	private final JSONObject params = new JSONObject();

	public void addParam(String key, String value) {
		try {
			params.put(key, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public void addParam(String key, int value) {
		addParam(key, "" + value);
	}

	public String genSignedOrdingParams(String key) {
		String transdata = params.toString();
		return "transdata=" + URLEncoder.encode(transdata) + "&sign=" + URLEncoder.encode(RSAHelper.signForPKCS1(transdata, key)) + "&signtype=RSA";
	}

	public String genSignedUrlParamString(String key) {
		return genSignedOrdingParams(key);
	}

	public static boolean isLegalSign(String signValue, String key) {
		return IAppPayOrderUtils.checkPayResult(signValue, key);
	}
}
