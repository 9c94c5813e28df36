/*
 * Handles the YTSDKManager login result. An error reports -1 through LoginManager. Success stores
 * the username as uid, saves the username, login time, sign, channel and game id as session JSON
 * in CommonBackLoginInfo, and then calls LoginManager.loginWithChannel.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

class YuewanLoginListener implements OnLoginListener {
    final YuewanChannel owner;

    YuewanLoginListener(YuewanChannel owner) {
        this.owner = owner;
    }

    @Override
    public void loginError(LoginErrorMsg loginerror) {
        LoginManager.notifyLoginResult(owner.activity, owner.callBack,-1);
    }

    @Override
    public void loginSuccess(LogincallBack oc) {
        // Writes the static YuewanChannel.uid through the instance, so every YuewanChannel sees
        // this username.
        owner.uid  = oc.username;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", owner.uid);
            jsonObject.put("logintime", oc.logintime);
            jsonObject.put("sign", oc.sign);
            jsonObject.put("channel", owner.channelName);
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            // hasCheck is set only if building the JSON succeeded; the channel login below runs
            // either way.
            CommonBackLoginInfo.getInstance().hasCheck = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The username fills both the id and the name argument.
        LoginManager.loginWithChannel(owner.activity, owner.uid, owner.uid,owner.channelName, owner.callBack);
    }
}
