package cn.draritro.commonsdk.entry;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 360用户信息
 */
public class QihooUserInfo {

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isValid() {
		return !TextUtils.isEmpty(id);
	}

	public static QihooUserInfo parseJson(String json) {
		try {
			return parseUserInfo(new JSONObject(json));
		} catch (JSONException e) {
			return null;
		}
	}

	public static QihooUserInfo parseUserInfo(JSONObject json) {
		QihooUserInfo info = new QihooUserInfo();
		info.id = json.optString("id");
		info.name = json.optString("name");
		return info;
	}
}
