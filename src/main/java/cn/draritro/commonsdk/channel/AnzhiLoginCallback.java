/*
 * Parses each JSON result the Anzhi SDK sends and dispatches on callback_key. Payment results
 * become charge notifications. A logout becomes a relogin notice unless an account switch is in
 * progress. A login stores uid and name on the channel, builds session data and logs in with the
 * server. Any parsing error, including a login result without uid or sid, is reported as a login
 * failure.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.item.CPInfo;

import org.json.JSONException;
import org.json.JSONObject;

class AnzhiLoginCallback implements AnzhiCallback {
    final AnzhiChannel outer;

    AnzhiLoginCallback(AnzhiChannel anzhiChannel) {
        this.outer = anzhiChannel;
    }

    public void onCallback(CPInfo cpInfo, String result) {
        JSONObject json;
        LogUtil.log("AnzhiCallback.result = " + result);
        try {
            json = new JSONObject(result);
            String callbackKey = json.optString("callback_key");
            // Codes 200 and 201 count as paid (0); any other code, including a missing one that
            // optInt reads as 0, counts as failed (-2).
            if ("key_pay".equals(callbackKey)) {
                int payCode = json.optInt("code");
                json.optString("desc");
                json.optString("order_id");
                json.optString("price");
                json.optString("time");
                if (payCode == 200 || payCode == 201) {
                    LoginManager.notifyChargeResult(this.outer.callBack, 0);
                } else {
                    LoginManager.notifyChargeResult(this.outer.callBack, -2);
                }
            } else if ("key_logout".equals(callbackKey)) {
                // During switchAccount the logout is expected, so only an unplanned logout is
                // reported; the flag is cleared either way.
                if (!this.outer.reLogin) {
                    LogUtil.log("kkkkkkkkkk  key_logout");
                    this.outer.callBack.ReloginOnFinish("账户已退出", 0);
                }
                this.outer.reLogin = false;
            } else if ("key_login".equals(callbackKey)) {
                int loginCode = json.optInt("code");
                json.optString("code_desc");
                this.outer.loginName = json.optString("login_name");
                // getString throws JSONException when uid is missing, and the outer catch turns
                // that into a login failure; uid is stored even when the code below is not 200.
                String uid = json.getString("uid");
                AnzhiChannel.uid = uid;
                String sid = json.getString("sid");
                if (loginCode == 200) {
                    // Bundles the app key from init, the sid, the channel and the game id, and
                    // stores them with hasCheck set before the server login.
                    JSONObject sessionData = new JSONObject();
                    try {
                        sessionData.put("appkey", this.outer.keys[1]);
                        sessionData.put("sid", sid);
                        sessionData.put("channel", "anzhi");
                        sessionData.put("game_id", PhoneInfoUtil.getGameId(this.outer.activity));
                        CommonBackLoginInfo.getInstance().setSessionData(sessionData);
                        CommonBackLoginInfo.getInstance().hasCheck = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    LoginManager.loginWithChannel(this.outer.activity, AnzhiChannel.uid, this.outer.loginName, "anzhi", this.outer.callBack);
                } else {
                    this.outer.notifyLoginFailed();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.outer.notifyLoginFailed();
        }
    }
}
