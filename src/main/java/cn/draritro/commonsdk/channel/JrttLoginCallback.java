/*
 * Handles the result of SsGameApi.tryLogin. On success it records the uid as both the adapter's
 * user id and its display text, saves session data (client key, uid, token, channel and game id)
 * for the backend check, and passes the user to LoginManager under "jrtt". An exception reports
 * login failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ss.android.login.sdk.StatusCallback;

import org.json.JSONException;
import org.json.JSONObject;

class JrttLoginCallback implements StatusCallback {

    final JrttSdkAdapter adapter;

    JrttLoginCallback(JrttSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onException(Exception e) {
        LoginManager.notifyLoginResult(adapter.currentActivity, adapter.callback, -1);
    }

    @Override
    public void onSuccess(String s, long uid) {
        // userId is static on the adapter, so createOrder and submitExtendData start working once
        // this runs.
        adapter.userId = uid+"";
        adapter.userIdText = uid+"";
        JSONObject info = new JSONObject();
        try {
            info.put("client_key", adapter.clientKey);
            info.put("uid", adapter.userId);
            info.put("access_token",s);
            info.put("channel","jrtt");
            info.put("game_id", PhoneInfoUtil.getGameId(adapter.currentActivity));
            CommonBackLoginInfo.getInstance().setSessionData(info);
            CommonBackLoginInfo.getInstance().hasCheck =true;
            LoginManager.loginWithChannel(adapter.currentActivity, adapter.userId,adapter.userIdText, "jrtt", adapter.callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
