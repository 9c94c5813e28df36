/*
 * Handles token replies on the thread whose Looper the adapter's handler is bound to. For message
 * 1 it reads access_token from the JSON reply, stores it on the adapter, passes it to
 * XmwMatrix.xmw_settoken and continues login through loginWithAccessToken. An empty reply or a
 * missing token reports login result -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.xmwsdk.control.XmwMatrix;

import org.json.JSONException;
import org.json.JSONObject;

class XmwTokenHandler extends Handler {
    final XmwSdkAdapter adapter;

    XmwTokenHandler(XmwSdkAdapter adapter) {
        this.adapter = adapter;
    }

    public void handleMessage(Message message) {
        // Only what == 1, the code that XmwTokenFetchTask sends, is handled; any other code is
        // ignored.
        switch (message.what) {
            case 1:
                String str = (String) message.obj;
                if (TextUtils.isEmpty(str)) {
                    this.adapter.notifyResult(-1);
                    return;
                }
                try {
                    String optString = new JSONObject(str).optString("access_token");
                    if (TextUtils.isEmpty(optString)) {
                        this.adapter.notifyResult(-1);
                        return;
                    }
                    // The token must be stored before loginWithAccessToken, because createOrder
                    // later sends adapter.accessToken with each order request.
                    this.adapter.accessToken = optString;
                    XmwMatrix.xmw_settoken(this.adapter.activity, this.adapter.accessToken);
                    this.adapter.loginWithAccessToken(this.adapter.accessToken);
                    return;
                } catch (JSONException e) {
                    // If the reply is not valid JSON, it is only printed and no login result is
                    // reported.
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
}
