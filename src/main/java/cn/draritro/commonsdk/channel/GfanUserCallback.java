/*
 * Receives the Gfan user-center login result for GfanSdk. Failures and a null user report -1
 * through GfanSdk.notifyResult. A valid user is stored on the SDK, a session JSON is saved with
 * hasCheck set, and the common login is completed with the user's uid and name.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.mappn.sdk.uc.GfanUCCallback;
import com.mappn.sdk.uc.User;

import org.json.JSONException;
import org.json.JSONObject;

class GfanUserCallback implements GfanUCCallback{
    final GfanSdk sdk;
    GfanUserCallback(GfanSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onError(int errorCode) {
        this.sdk.notifyResult(-1);
    }

    @Override
    public void onSuccess(final User userInfo, int status) {
        // A null user counts as a failure even though onSuccess was called.
        if (userInfo == null) {
            this.sdk.notifyResult(-1);
        } else {
            // The user is stored first so that createOrder can attach its uid.
            this.sdk.user = userInfo;
            // 0 为登录，其余为注册
            if (status == 0) {
                System.out.println("登录成功。。" + "user=" + userInfo.toString());
            } else {
                System.out.println("注册成功。。" + "user=" + userInfo.toString());
            }
            JSONObject o = new JSONObject();
            try {
                o.put("token", userInfo.getToken());
                o.put("channel", "gfan");
                o.put("game_id", PhoneInfoUtil.getGameId(this.sdk.activity));
                CommonBackLoginInfo.getInstance().setSessionData(o);
                CommonBackLoginInfo.getInstance().hasCheck = true;
                // This call runs inside the try, so a JSONException skips it and the game hears no
                // login result.
                LoginManager.loginWithChannel(this.sdk.activity, userInfo.getUid()
                        + "", userInfo.getUserName() + "", "gfan",
                        this.sdk.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
