/*
 * Handles the server reply for a Lewan login, posted as a String in msg.obj. A reply with success
 * true and a non-empty userId continues with LoginManager.loginWithChannel, passing the helper's
 * stored userId. An empty reply, a false or absent success flag, a blank userId or unparsable JSON
 * reports -1 and clears the helper's userId.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.commonsdk.util.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

class LewanLoginHandler extends Handler {

    final LewanChannel channelHelper;


    LewanLoginHandler(LewanChannel channelHelper) {
        this.channelHelper = channelHelper;
    }

    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        if (TextUtils.isEmpty(result)) {
            channelHelper.notifyResult(-1);
            channelHelper.userId = null;
        } else {
            try {
                JSONObject jo = new JSONObject(result);
                // optBoolean returns false when the key is missing, so a reply without the flag
                // counts as a failure.
                if (jo.optBoolean("success")) {
                    String uid = jo.optString("userId");
                    // Example: {"success":true,"userId":""} reaches the else branch and reports
                    // -1.
                    if (!TextUtils.isEmpty(uid)) {
                        LoginManager.loginWithChannel(channelHelper.activity, channelHelper.userId, "",
                                "lewan", channelHelper.callBack);
                    } else {
                        channelHelper.notifyResult(-1);
                        channelHelper.userId = null;
                    }
                } else {
                    channelHelper.notifyResult(-1);
                    channelHelper.userId = null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                channelHelper.notifyResult(-1);
                channelHelper.userId = null;
            }
        }
    }
}
