/*
 * Receives the channel login result. When it carries an authorization code, it hands the code to
 * the adapter to be exchanged for an access token; otherwise it reports cancel (2) or failure (-1)
 * to the game callback.
 */
package cn.draritro.commonsdk.channel;

import com.xmwsdk.inface.XmwIDispatcherCallback;

import org.json.JSONException;
import org.json.JSONObject;

class XmwLoginCallback implements XmwIDispatcherCallback {
    final XmwSdkAdapter adapter;

    XmwLoginCallback(XmwSdkAdapter adapter) {
        this.adapter = adapter;
    }

    public void onFinished(int i, String str) {
        // Result code 99 is treated as the user cancelling, and is reported with status 2.
        if (i == 99) {
            adapter.callBack.loginOnFinish("取消登陆", 2);
        } else {
            try {
                // The "" default means a missing authorization_code key falls into the failure
                // branch instead of throwing.
                String optString = new JSONObject(str).optString("authorization_code", "");
                if (!"".equalsIgnoreCase(optString)) {
                    adapter.requestAccessToken(optString);
                } else {
                    adapter.callBack.loginOnFinish("登陆失败", -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
