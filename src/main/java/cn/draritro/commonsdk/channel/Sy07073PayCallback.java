/*
 * Maps the SDK pay reply to a charge result: State 1 reports 0, and any other value reports -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import sy07073.mobile.game.sdk.SDKCallBack;

class Sy07073PayCallback implements SDKCallBack{

	final Sy07073Channel channel;
	
	Sy07073PayCallback(Sy07073Channel channel){
		this.channel = channel;
	}
	
	@Override
	public void callback(String input) {
		try {
			JSONObject o = new JSONObject(input);
			// The key here is the capitalized "State"; a reply that cannot be parsed, or lacks
			// this key, reports no charge result.
			int code = o.getInt("State");
			if (code == 1) {
				LoginManager.notifyChargeResult(channel.callback, 0);
			} else {
				LoginManager.notifyChargeResult(channel.callback, -2);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
