/*
 * Handles the Lenovo SDK's auto-login result for LenovoSdkAdapter. On success it puts the Lenovo
 * token, realm id, channel name and game id into the shared CommonBackLoginInfo session. It then
 * continues with LoginManager.loginWithChannel using the adapter's callback. On failure it asks
 * the adapter to report code -1.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.lenovo.lsf.gamesdk.LenovoGameApi;

import org.json.JSONException;
import org.json.JSONObject;

class LenovoAuthListener implements LenovoGameApi.IAuthResult {
    final LenovoSdkAdapter adapter;
    final Activity activity;

    LenovoAuthListener(LenovoSdkAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onFinished(boolean result, String token) {
        if (result) {
            JSONObject json1 = new JSONObject();

            try {
                json1.put("lpsust", token);
                json1.put("realm", PhoneInfoUtil.getAppidLenovo(activity));
                json1.put("channel", LenovoSdkAdapter.channelName);
                json1.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));

                // The session JSON is stored and marked checked before loginWithChannel runs,
                // because that call receives only empty user id and password strings.
                CommonBackLoginInfo.getInstance().setSessionData(json1);
                CommonBackLoginInfo.getInstance().hasCheck = true;


                LoginManager.loginWithChannel(adapter.activity, "", "", LenovoSdkAdapter.channelName, adapter.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            adapter.notifyLoginFailed();
        }
    }

}
