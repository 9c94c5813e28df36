/*
 * Handles the com.ff.gamesdk login result. On code 0 it stores the user id in FfChannel, builds
 * the session JSON in CommonBackLoginInfo and continues with LoginManager.loginWithChannel; any
 * other code reports login result -1 to the channel callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ff.gamesdk.callback.FFLoginCallback;
import com.ff.gamesdk.config.Config;

import java.util.Map;

import org.json.JSONObject;

class FfLoginCallback implements FFLoginCallback {

    final FfChannel sdk;

    FfLoginCallback(FfChannel sdk) {
        this.sdk = sdk;
    }

    public void callback(int code, String message, Map data) {
        if (code == 0) {
            FfChannel.userId = (String)data.get("userid");
            // orientation is given the user id, and both are passed to loginWithChannel below.
            sdk.orientation = FfChannel.userId;
            String token = Config.TOKEN;
            JSONObject session = new JSONObject();

            // A JSON error skips the remaining session fields and is ignored; the channel login
            // below still runs.
            try {
                session.put("token", token);
                session.put("ugid", FfChannel.userId);
                session.put("channel", "xscm");
                session.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
                CommonBackLoginInfo.getInstance().setSessionData(session);
            } catch (Exception e) {
            }

            LoginManager.loginWithChannel(sdk.activity, FfChannel.userId, sdk.orientation, "xscm", sdk.callback);
        } else {
            LoginManager.notifyLoginResult(sdk.activity, sdk.callback, -1);
        }

    }
}
