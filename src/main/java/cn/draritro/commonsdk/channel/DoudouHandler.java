/*
 * Turns a server response string carried in Message.obj into a Doudou login outcome. A
 * "state.code" of 0 completes the channel login through LoginManager.loginWithChannel with
 * owner.userId. Any other code, or an empty response, reports -1 through owner.notifyResult.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

class DoudouHandler extends Handler {

    final DoudouSdkImpl owner;

    DoudouHandler(DoudouSdkImpl owner) {
        this.owner = owner;
    }

    public void handleMessage(Message message) {
        String response = (String) message.obj;
        // An empty or null response counts as a failed login.
        if (TextUtils.isEmpty(response)) {
            this.owner.notifyResult(-1);
        } else {
            try {
                JSONObject state = (new JSONObject(response)).optJSONObject("state");
                // Without a state object, or when the JSON is invalid, nothing is reported.
                if (state != null) {
                    String msg = state.optString("msg");
                    // optInt yields 0 when code is missing, so a state without a code takes the
                    // success path.
                    int code = state.optInt("code");
                    if (code == 0) {
                        LoginManager.loginWithChannel(this.owner.activity, this.owner.userId, "", "doudou", this.owner.callBack);
                    } else {
                        this.owner.notifyResult(-1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
