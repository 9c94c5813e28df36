/*
 * Float-button callback, installed after each login attempt, that detects account changes. If the
 * passport reports a logged-in user whose id differs from the stored uid, it tells the game a
 * relogin is happening. It then replaces uid, nickname and pay user id, stores a fresh session
 * JSON and runs the channel login again. The same user leaves everything as is, and no logged-in
 * user reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.uucun.android.passport.openApi.SdkCallback;
import com.uucun.android.passport.openApi.SdkOpenApi;

import org.json.JSONObject;

class UucunFloatButtonCallback extends SdkCallback {

    final UucunLoginCallback loginCallback;

    UucunFloatButtonCallback(UucunLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void onResult(boolean result) {

        // The result flag is ignored; state is read from SdkOpenApi.
        if (SdkOpenApi.isLogined()) {
            // Relies on uid having been set by an earlier login before comparing it with the
            // passport's current id.
            if (!UucunChannel.uid.equals(SdkOpenApi.getUserInfo().uuptid)) {
                // 切换账号--uid发生改变,需要重新请求接口
                loginCallback.channel.callBack.ReloginOnFinish("注销成功", 1);
                UucunChannel.uid = SdkOpenApi.getUserInfo().uuptid;
                loginCallback.channel.nickName = SdkOpenApi.getUserInfo().nickName;
                loginCallback.channel.payUserId = SdkOpenApi.getUserInfo().uuptid;
                LogUtil.log("loginname-- " + loginCallback.channel.nickName
                        + "uupayPassId--" + loginCallback.channel.payUserId);
                // The session JSON holds token, uid, channel and game id. If building it throws,
                // storing is skipped but the channel login still runs.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("token",
                            SdkOpenApi.getUserInfo().accessToken);
                    jsonObject.put("uid", UucunChannel.uid);
                    jsonObject.put("channel", "uucun");
                    jsonObject.put("game_id", PhoneInfoUtil.getGameId(loginCallback.channel.activity));
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                    CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
                } catch (Exception e) {
                }
                LoginManager.loginWithChannel(loginCallback.activity, UucunChannel.uid,
                        loginCallback.channel.nickName, "uucun", loginCallback.channel.callBack);
            }
        } else {
            LoginManager.notifyLoginResult(loginCallback.channel.activity, loginCallback.channel.callBack, -1);
        }
    }

}
