/*
 * Runs on the UI thread after a Youku login succeeds. It reads the session from the returned user,
 * stores a session JSON in CommonBackLoginInfo and starts the server-side login, whose completion
 * goes to the channel's handler.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKGameUser;

import org.json.JSONException;
import org.json.JSONObject;

class YoukuLoginSuccessTask implements Runnable {
    private final YoukuLoginListener loginCallback;
    private final Bean bean;

    YoukuLoginSuccessTask(YoukuLoginListener loginCallback, Bean bean) {
        this.loginCallback = loginCallback;
        this.bean = bean;
    }

    @Override
    public void run() {
        // Casting through Object compiles whatever type Bean has, so a result that is not a
        // YKGameUser throws ClassCastException here.
        YKGameUser gameInfo = (YKGameUser) (Object) bean;
        // 获取登陆成功后的Session
        String sessionId = gameInfo.getSession();
        String sessionUser = gameInfo.getUserName();

        // keyIds is set by YoukuChannel.init; entry 1 must exist and becomes the appkey.
        String appKey = loginCallback.channel.keyIds[1];
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sessionid", sessionId);
            jsonObject.put("appkey", appKey);
            jsonObject.put("channel", "yk");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(loginCallback.channel.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            // The login call after this passes an empty id and name. YoukuHandler later reads the
            // real id from CommonBackLoginInfo.
            CommonBackLoginInfo.getInstance().hasCheck = true;
            // 登录
            LoginManager.loginWithHandler(loginCallback.channel.activity, "", "", "yk", loginCallback.channel.callback, loginCallback.channel.handler);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
