/*
 * Forwards the Anfan login outcome. Cancel is reported as code 2 and failure as -1. On success the
 * uid is stored in the static userId, session JSON is built, and the common login continues
 * through LoginManager.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anfeng.pay.inter.LoginCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AnfanLoginCallback implements LoginCallback {
    final AnfanChannel channel;

    AnfanLoginCallback(AnfanChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onLoginCancel() {
        LoginManager.notifyLoginResult(channel.activity, channel.callBack, 2);
    }

    @Override
    public void onLoginFailure() {
        LoginManager.notifyLoginResult(channel.activity, channel.callBack, -1);
    }

    @Override
    public void onLoginSuccess(String uid, String uuid, String ucid) {
        // userId is static, so this sets the user for every AnfanChannel instance.
        channel.userId = uid;

        JSONObject jsonToken = new JSONObject();

        // If building the JSON fails, the session data and hasCheck keep their previous values,
        // but the login below still goes ahead.
        try {
            jsonToken.put("uid", uid);
            jsonToken.put("uuid", uuid);
            jsonToken.put("ucid", ucid);
            jsonToken.put("appid", PhoneInfoUtil.getRealAppid(channel.activity));
            jsonToken.put("channel", "anfan");
            jsonToken.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jsonToken);
            CommonBackLoginInfo.getInstance().hasCheck = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Anfan supplies no account name, so an empty string is passed. The floating ball is added
        // after the common login has been started.
        LoginManager.loginWithChannel(channel.activity, channel.userId, "", "anfan", channel.callBack);
        channel.paySdk.addFloatBall(channel.activity);
    }

}
