/*
 * Receives the Zhangyue account authorization result. On success it stores the open_uid in
 * ZhangyueSdk.uid, builds the session JSON kept in CommonBackLoginInfo, marks it checked and
 * starts the channel login under "zhangyue". An error or a failed authorization reports -1 to the
 * login callback.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhangyue.iReader.account.IAccountProviderListener;

import org.json.JSONException;
import org.json.JSONObject;

class ZhangyueAccountListener implements IAccountProviderListener {
    final ZhangyueSdk sdk;

    ZhangyueAccountListener(ZhangyueSdk zhangyueSdk) {
        this.sdk = zhangyueSdk;
    }

    // type 错误码，返回errcode错误码
    public void onError(int type) {
        Log.e("LOG", "ERROR:" + type);
        LoginManager.notifyLoginResult(sdk.activity, ZhangyueSdk.callback,
                -1);
    }

    // b：当前授权是否成功，token：授权用户的 open_uid，accountToken：授权用户的 access_token
    public void onResult(boolean b, String token, String accountToken) {
        if (b) {
            // The token argument carries the open_uid. It becomes the static uid that createOrder,
            // pay and ZhangyueReportTask later read.
            ZhangyueSdk.uid = token;

            LogUtil.log("授权成功，去服务器校验登陆 uid = " + ZhangyueSdk.uid);

            JSONObject authData = new JSONObject();
            try {
                authData.put("open_uid", ZhangyueSdk.uid);
                authData.put("app_id", sdk.appId);
                authData.put("access_token", accountToken);
                authData.put("version", "1.0");
                authData.put("channel", "zhangyue");
                authData.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));

                // The session data and hasCheck are stored before loginWithChannel is called.
                CommonBackLoginInfo.getInstance().setSessionData(authData);
                CommonBackLoginInfo.getInstance().hasCheck = true;
                LoginManager
                        .loginWithChannel(sdk.activity,
                                ZhangyueSdk.uid, ZhangyueSdk.uid, "zhangyue", ZhangyueSdk.callback);
            } catch (JSONException e) {
                // If any put throws JSONException, the login is not started and no result reaches
                // the callback.
                e.printStackTrace();
            }

        } else {
            LoginManager.notifyLoginResult(sdk.activity, ZhangyueSdk.callback,
                    -1);
        }
    }
}
