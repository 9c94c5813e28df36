/*
 * Handles the channel's login and logout results for AnGuoAdapter. A successful login stores the
 * uid and user name on the adapter, saves the token key, channel and game id as session JSON for
 * the common back-end check, and passes the user on to LoginManager.loginWithChannel. Failure
 * reports code -1 and cancellation reports code 2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.anguotech.sdk.bean.UserInfoLogin;
import com.anguotech.sdk.interfaces.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class AnGuoLoginListener implements LoginCallBack {
    final AnGuoAdapter adapter;

    AnGuoLoginListener(AnGuoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoginFailed(String str) {
        LogUtil.log("onLoginFailed");
        LoginManager.notifyLoginResult(AnGuoAdapter.activity, adapter.callBack, -1);
    }

    @Override
    public void onLoginCancel() {
        LoginManager.notifyLoginResult(AnGuoAdapter.activity, adapter.callBack, 2);
    }

    @Override
    public void onLoginSuccess(UserInfoLogin userInfoLogin) {
        LogUtil.log("onLoginSuccess");
        AnGuoAdapter.uid = userInfoLogin.getUid();
        adapter.userName = userInfoLogin.getUsername();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tokenKey", userInfoLogin.getToken_key());
            jsonObject.put("channel", "kuaiyong1");
            jsonObject.put("game_id", PhoneInfoUtil.getGameId(AnGuoAdapter.activity));
            CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            // This call sits inside the try, so a JSONException skips it and the game gets no
            // login result.
            LoginManager.loginWithChannel(AnGuoAdapter.activity, AnGuoAdapter.uid, adapter.userName,
                    "kuaiyong1", adapter.callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLogoutSuccess(String s) {
        // Clearing uid makes the adapter's uid-guarded methods return early again until the next
        // login. Failed or cancelled logouts change nothing.
        AnGuoAdapter.uid = null;
        adapter.callBack.logoutOnFinish("注销成功", 0);
    }

    @Override
    public void onLogoutFailed(String s) {

    }

    @Override
    public void onLogoutCancel() {

    }
}
