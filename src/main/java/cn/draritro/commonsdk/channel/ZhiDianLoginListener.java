/*
 * Handles ZhiDian login callbacks. On success it stores the user id on ZhiDianSdk and builds
 * session data from the ZhiDian keys, session id and game id. It stores that data in
 * CommonBackLoginInfo marked as checked and starts the channel login under "y6". A failure reports
 * -1.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhidian.gamesdk.listener.ILoginListener;

import org.json.JSONException;
import org.json.JSONObject;

class ZhiDianLoginListener implements ILoginListener {
    private final ZhiDianSdk zhiDianSdk;

    ZhiDianLoginListener(ZhiDianSdk zhiDianSdk) {
        this.zhiDianSdk = zhiDianSdk;
    }

    @Override
    public void loginging() {

    }

    @Override
    public void loginSuccess(String sessionId, String userId) {
        Log.e("", "--->" + userId);
        zhiDianSdk.uid = userId;

        String[] zhiDianKey = PhoneInfoUtil
                .getZhiDianKey(zhiDianSdk.activity);
        JSONObject authData = new JSONObject();
        try {
            // merchantid comes from index 2 and appid from index 0 of the array returned by
            // PhoneInfoUtil.getZhiDianKey.
            authData.put("merchantid", zhiDianKey[2]);
            authData.put("appid", zhiDianKey[0]);
            authData.put("uid", zhiDianSdk.uid);
            authData.put("sessionid", sessionId);
            authData.put("channel", "y6");
            authData.put("game_id", PhoneInfoUtil.getGameId(zhiDianSdk.activity));

            CommonBackLoginInfo.getInstance().setSessionData(authData);
            CommonBackLoginInfo.getInstance().hasCheck = true;
            LoginManager.loginWithChannel(zhiDianSdk.activity, zhiDianSdk.uid, "",
                    "y6", zhiDianSdk.callback);

        } catch (JSONException e) {
            // A JSONException skips the login and reports nothing to the callback.
            e.printStackTrace();
        }

    }

    @Override
    public void loginFail() {
        zhiDianSdk.notifyResult(-1);

    }
}
