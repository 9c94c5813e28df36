/*
 * Handles the outcome of a Coolpad account request for a CoolPadChannel. On success it stores the
 * returned "code" on the channel. It then builds a session JSON object from the channel's app id,
 * that code, the tag "coolpad" and the game id, and hands the login to LoginManager with the
 * channel's callback and handler. Cancel and error both end in the channel's login-failed notice.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.coolcloud.uac.android.api.ErrInfo;
import com.coolcloud.uac.android.api.OnResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class CoolpadLoginListener implements OnResultListener {
    final CoolPadChannel channel;

    CoolpadLoginListener(CoolPadChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onResult(Bundle bundle) {
        channel.authCode = bundle.getString("code");
        LogUtil.log("登陆成功yyy :" + channel.authCode);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("client_id", channel.appId);
            jsonObject.put("code", channel.authCode);
            jsonObject.put("channel", "coolpad");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            // Session data is set and marked as checked before loginWithHandler runs, so it is in
            // place when the login starts.
            CommonBackLoginInfo.getInstance().hasCheck=true;
            LoginManager.loginWithHandler(channel.activity, "", "", "coolpad", channel.callBack,channel.loginHandler);
        } catch (JSONException e) {
            // If any put throws, the exception is printed, and neither the session data nor the
            // login call happens.
            e.printStackTrace();
        }
    }

    @Override
    public void onCancel() {
        channel.notifyLoginFailed();
    }

    @Override
    public void onError(ErrInfo errInfo) {
        channel.notifyLoginFailed();
    }
}
