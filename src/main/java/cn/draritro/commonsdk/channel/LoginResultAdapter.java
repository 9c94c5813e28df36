/*
 * Handles the jdkj login result. A failure reports -1. A success stores the static uid and the
 * token, saves a session JSON with hasCheck set, and completes the common login.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.asyx.jdsdk.LoginResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResultAdapter implements LoginResultListener{
    final JdkjSdk sdk;
    LoginResultAdapter(JdkjSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void loginFail() {
        LoginManager.notifyLoginResult(this.sdk.activity, this.sdk.callBack, -1);
    }

    @Override
    public void loginSuccess(String userId, String token) {
        // Set first so that createOrder, pay and the extend-data upload see the new account.
        JdkjSdk.uid = userId;
        this.sdk.token = token;
        JSONObject object=new JSONObject();
        try {
            object.put("3KWAN_Appkey", PhoneInfoUtil.getAppkey(this.sdk.activity));
            object.put("cpId", this.sdk.cpId);
            object.put("PlayerId", JdkjSdk.uid);
            object.put("gameId", this.sdk.appId);
            object.put("channel", "jdkj");
            object.put("game_id", PhoneInfoUtil.getGameId(this.sdk.activity));
            CommonBackLoginInfo.getInstance().setSessionData(object);
            CommonBackLoginInfo.getInstance().hasCheck = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This call is outside the try, so the common login still runs if building the session
        // JSON fails; the token is passed as the second argument.
        LoginManager.loginWithChannel(this.sdk.activity, JdkjSdk.uid, this.sdk.token,  "jdkj", this.sdk.callBack);
    }
}
