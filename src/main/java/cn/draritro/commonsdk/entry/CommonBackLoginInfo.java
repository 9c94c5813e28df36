package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录结果，全局唯一
 */
public class CommonBackLoginInfo {

	private static CommonBackLoginInfo instance;

	public String userId = "";
	public String userName = "";
	public String timestamp = "";
	public String sign = "";
	public int statusCode;
	public int platformChanleId;
	public boolean hasCheck;
	public boolean isChangeUser;
	/** 渠道登录返回的令牌 */
	public String channelToken = "";
	private JSONObject sessionData;

	public static synchronized CommonBackLoginInfo getInstance() {
		if (instance == null) {
			instance = new CommonBackLoginInfo();
		}
		return instance;
	}

	/** 渠道登录的会话数据，登录校验时发给服务器 */
	public void setSessionData(JSONObject sessionData) {
		this.sessionData = sessionData;
	}

	public JSONObject getSessionData() {
		return sessionData;
	}

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		try {
			json.put("userId", userId);
			json.put("userName", userName);
			json.put("timestamp", timestamp);
			json.put("sign", sign);
			json.put("statusCode", statusCode);
			json.put("platformChanleId", platformChanleId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}
