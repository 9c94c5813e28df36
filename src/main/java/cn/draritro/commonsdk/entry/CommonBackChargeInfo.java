package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值结果
 */
public class CommonBackChargeInfo {

	public int statusCode;
	public String desc;

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		try {
			json.put("statusCode", statusCode);
			json.put("desc", desc);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}
