/*
 * Worker run on its own thread after a Pada login succeeds. It builds the session JSON kept by
 * CommonBackLoginInfo, marks it checked, and then logs in through LoginManager with the role id
 * and name.
 */
package cn.draritro.commonsdk.channel;

import android.os.Looper;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

class PadaLoginSuccessTask implements Runnable {
    private final PadaLoginListener loginListener;
    private final String roleToken;
    private final String roleName;

    PadaLoginSuccessTask(PadaLoginListener loginListener, String roleToken, String roleName) {
        this.loginListener = loginListener;
        this.roleToken = roleToken;
        this.roleName = roleName;

    }

    @Override
    public void run() {
        // Gives this worker thread a Looper before LoginManager is called on it.
        Looper.prepare();
        JSONObject jsonObject = new JSONObject();
        try {
            // keyIds comes from PadaChannel.init, so init must have run; entry 0 becomes the
            // appId.
            jsonObject.put("appId", loginListener.channel.keyIds[0]);
            jsonObject.put("roleId", loginListener.channel.roleId);
            jsonObject.put("roleToken", roleToken);
            jsonObject.put("channel", "pada");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(loginListener.channel.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            // 登录
            LoginManager.loginWithChannel(loginListener.channel.activity, loginListener.channel.roleId,
                roleName, "pada", loginListener.channel.callback);
            LogUtil.log("登陆onPadaLoginSuccess。finish");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Blocks this thread, dispatching messages posted to its Looper.
        Looper.loop();

    }
}
