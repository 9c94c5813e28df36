/*
 * Turns LB SDK callbacks into common-SDK results. In every handler an LB code of 1 means success.
 * Login success stores the username in the adapter, builds session JSON, marks it checked and
 * hands off to LoginManager. Login failure reports -1. Payments map to 0 or -2, and exit maps to 0
 * (quit) or -1 (keep playing).
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;
import com.lb.sdk.listener.ILBSDKListener;

import org.json.JSONException;
import org.json.JSONObject;

class LbSdkListener  implements ILBSDKListener {
    final LbSdkAdapter adapter;

    LbSdkListener(LbSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onExit( Response response) {
        if(response.getCode()== 1){
            adapter.callBack.exitViewOnFinish("游戏退出", 0);
        }else{
            adapter.callBack.exitViewOnFinish("继续游戏", -1);
        }
    }
    @Override
    public void onLoginResult( LoginResult response) {
        LogUtil.log("登录回调 "+response.getCode());
        if (response.getCode() == 1) {
            // The username fills both userId (static and shared) and userName, so later orders and
            // uploads use it as the uid.
            adapter.userId = response.getUsername();
            adapter.userName = response.getUsername();
            // The session JSON holds username, logintime, sign, channel "lb" and game_id.
            JSONObject object = new JSONObject();

            try {
                object.put("username", adapter.userName);
                object.put("logintime", response.getLogintime());
                object.put("sign", response.getSign());
                object.put("channel", adapter.channel);
                object.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
                CommonBackLoginInfo.getInstance().setSessionData(object);
                // hasCheck is set before loginWithChannel runs.
                CommonBackLoginInfo.getInstance().hasCheck = true;
                LoginManager.loginWithChannel(adapter.activity, adapter.userId, adapter.userName, adapter.channel, adapter.callBack);
            } catch (JSONException e) {
                // If any put throws, the session data and the channel login are both skipped, and
                // no login result is reported.
                e.printStackTrace();
            }
        } else {
            // Any code other than 1, not only a cancel, is reported as login result -1.
            LoginManager.notifyLoginResult(adapter.activity, adapter.callBack, -1);
        }
    }
    @Override
    public void onLogout( Response response) {
        // Logout and generic results are logged only; nothing reaches the host callback.
        LogUtil.log("注销回调 "+response.getCode());
    }
    @Override
    public void onPayResult( Response response) {
        if(response.getCode()== 1){
            LoginManager.notifyChargeResult(adapter.callBack, 0);
        }else{
            LoginManager.notifyChargeResult(adapter.callBack, -2);
        }
    }
    @Override
    public void onResult( Response response) {
        LogUtil.log("普通回调 "+response.getCode());
    }
}
