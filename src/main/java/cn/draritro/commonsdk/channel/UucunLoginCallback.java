/*
 * Receives the passport login result. When the passport reports a logged-in user, it copies the id
 * into the static uid and payUserId, stores the session JSON for the server check, and completes
 * login through LoginManager. Otherwise it reports -1. Either way it then installs a
 * UucunFloatButtonCallback so later account changes from the float button are handled.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.uucun.android.passport.openApi.SdkCallback;
import com.uucun.android.passport.openApi.SdkOpenApi;

import org.json.JSONObject;

class UucunLoginCallback extends SdkCallback {

    final UucunChannel channel;
    final Activity activity;

    UucunLoginCallback(UucunChannel channel, Activity activity) {
        this.channel = channel;
        this.activity = activity;
    }

    public void onResult(boolean result) {

        // Decides by SdkOpenApi.isLogined, not by the result flag.
        if (SdkOpenApi.isLogined()) {
            // 登录成功
            UucunChannel.uid = SdkOpenApi.getUserInfo().uuptid;
            LogUtil.log("登陆成功--uid" + UucunChannel.uid);
            channel.nickName = SdkOpenApi.getUserInfo().nickName;
            channel.payUserId = SdkOpenApi.getUserInfo().uuptid;
            JSONObject jsonObject = new JSONObject();

            // Any exception while building the session data is swallowed; login still goes ahead
            // without new session data.
            try {
                jsonObject.put("token",
                        SdkOpenApi.getUserInfo().accessToken);
                jsonObject.put("uid", UucunChannel.uid);
                jsonObject.put("channel", "uucun");
                jsonObject.put("game_id", PhoneInfoUtil.getGameId(channel.activity));

                CommonBackLoginInfo.getInstance().hasCheck = true;
                CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            } catch (Exception e) {
            }

            LogUtil.log("loginname-- " + channel.nickName + "uupayPassId--"
                    + channel.payUserId);
            LoginManager.loginWithChannel(activity, UucunChannel.uid,
                    channel.nickName, "uucun", channel.callBack);
        } else {
            LoginManager.notifyLoginResult(channel.activity, channel.callBack, -1);
        }
        // Runs after a failure too, so a float-button callback is set even with no user. Each call
        // creates a new one holding this object.
        SdkOpenApi.showFloatButton(new UucunFloatButtonCallback(this));
    }

}
