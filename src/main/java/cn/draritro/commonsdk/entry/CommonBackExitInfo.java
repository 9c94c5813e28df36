package cn.draritro.commonsdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退出结果
 */
public class CommonBackExitInfo {

	public int which;

	public static CommonBackExitInfo parseJson(String json) {
		CommonBackExitInfo exitInfo = new CommonBackExitInfo();
		try {
			exitInfo.which = new JSONObject(json).optInt("which", -1);
		} catch (JSONException e) {
			exitInfo.which = -1;
		}
		return exitInfo;
	}

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		try {
			json.put("which", which);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
}
