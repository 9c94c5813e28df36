/*
 * Handles the Fulibao login window's result. A forceLogin of 0 counts as a login: accountId is
 * stored as both the user id and the account name, and the session token is passed on through
 * LoginManager. Any other value is reported as a login failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.benshouji.fulibaoandroidsdk.ILoginResult;

import org.json.JSONException;
import org.json.JSONObject;

class BsjLoginResult implements ILoginResult {

    final BsjChannel channel;

    BsjLoginResult(BsjChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onLoginResult(String accountId, String sessionId, int forceLogin, String result) {
        if (forceLogin == 0) {
            channel.userId = accountId;
            channel.accountName = accountId;
            JSONObject jsonToken = new JSONObject();
            try {
                jsonToken.put("token", sessionId);
                jsonToken.put("channel", "bsj");
                jsonToken.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
                CommonBackLoginInfo.getInstance().setSessionData(jsonToken);
                // Unlike the Anfan path, hasCheck is set to false here.
                CommonBackLoginInfo.getInstance().hasCheck = false;
                // This call is inside the try, so a JSON error skips the common login and no login
                // result is reported.
                LoginManager.loginWithChannel(channel.activity, channel.userId, channel.accountName,
                        "bsj", channel.callBack);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }

        } else {
            LoginManager.notifyLoginResult(channel.activity, channel.callBack, -1);
        }
    }

}
