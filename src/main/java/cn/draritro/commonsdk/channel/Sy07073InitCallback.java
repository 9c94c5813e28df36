/*
 * Parses the SDK init reply and reports success only when state is 1; any other value or any parse
 * error reports failure.
 */
package cn.draritro.commonsdk.channel;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

class Sy07073InitCallback implements SDKCallBack {
	final Sy07073Channel channel;
	
	Sy07073InitCallback(Sy07073Channel channel){
		this.channel  = channel;
	}
	
	@Override
	public void callback(String input) {
		try {
			JSONObject object = new JSONObject(input);
			// Both state and msg are required: {"state":1} with no msg throws JSONException and is
			// reported as failure.
			int state = object.getInt("state");
			String msg = object.getString("msg");
			if (state == 1) {
				channel.callback.initOnFinish("初始化成功", 0);
				return;
			} else {
				channel.callback.initOnFinish("初始化失败,获取参数失败", -1);
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			channel.callback.initOnFinish("初始化失败,获取参数失败", -1);
			return;
		}
	}
}
