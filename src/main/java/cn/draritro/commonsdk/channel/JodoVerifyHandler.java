/*
 * Handles the server verification reply on the channel's handler thread and completes or fails the
 * login through LoginManager.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

class JodoVerifyHandler extends Handler {

	final JodoChannel channel;
	JodoVerifyHandler(JodoChannel channel){
		super();
		this.channel = channel;
	}
	@Override
	public void handleMessage(Message msg) {
		String result = (String) msg.obj;
		// A null or empty reply means the request produced nothing, so the login fails with -1.
		if (TextUtils.isEmpty(result)) {
			channel.notifyResult(-1);
			return;
		} else {
			try {
				JSONObject json = new JSONObject(result);
				JSONObject state = json.optJSONObject("state");
				// Only a state.code of 0 completes the login; a reply with no state object, or
				// invalid JSON, reports nothing to the callback.
				if (state != null) {
					String msgA = state.optString("msg");
					if (state.optInt("code") == 0) {
						LoginManager.loginWithChannel(channel.activity, channel.uid, "",
								"jodo", channel.callback);
					} else {
						channel.notifyResult(-1);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return;
			}
		}
	}

}
