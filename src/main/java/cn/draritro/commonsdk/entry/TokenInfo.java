package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 360登录返回的令牌
 */
public class TokenInfo {

	private String accessToken;

	public String getAccessToken() {
		return accessToken;
	}

	public static TokenInfo pareJson(String json) {
		TokenInfo tokenInfo = new TokenInfo();
		try {
			tokenInfo.accessToken = new JSONObject(json).optString("access_token");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return tokenInfo;
	}
}
