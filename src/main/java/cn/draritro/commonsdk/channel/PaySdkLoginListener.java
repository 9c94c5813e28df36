/*
 * Handles the PaySdk login result started by PaySdkChannel.login. Errors and failures both go to
 * notifyLoginFail. On success it stores the member ID as the static userId and puts session JSON
 * into the CommonBackLoginInfo singleton. That JSON holds mid, token, channel "syzj" and game_id.
 * It then hands off to LoginManager.loginWithChannel.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sjwyx.app.paysdk.event.CallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

/*
    登录回调
 */

class PaySdkLoginListener implements CallbackListener {
    PaySdkLoginListener(PaySdkChannel paySdkChannel){
        this.paySdkChannel = paySdkChannel;
    }
    final PaySdkChannel paySdkChannel;
    @Override
    public void onError(Bundle arg0) {
        paySdkChannel.notifyLoginFail();
    }
    @Override
    public void onFail(Bundle arg0) {
        paySdkChannel.notifyLoginFail();
    }
    @Override
    public void onSucc(Bundle arg0) {
        long mid = arg0.getLong("mid");
        String account = arg0.getString("account");
        String token  = arg0.getString("cpAuthtoken");
        // userId is set before the JSON block, so it stays set even if that block throws. A mid of
        // 12345 becomes "12345".
        PaySdkChannel.userId = mid+"";
        JSONObject jo = new JSONObject();
        try {
            jo.put("mid",mid);
            jo.put("cpAuthtoken",token);
            jo.put("channel","syzj");
            jo.put("game_id", PhoneInfoUtil.getGameId(paySdkChannel.activity));
            CommonBackLoginInfo commonBackLoginInfo = CommonBackLoginInfo.getInstance();
            // The session data is stored before loginWithChannel is called.
            commonBackLoginInfo.setSessionData(jo);
            LoginManager.loginWithChannel(paySdkChannel.activity, mid + "", account, "syzj", paySdkChannel.callback);
        }  catch (JSONException e) {
            // A JSON exception skips loginWithChannel, so no login result is sent to the callback.
            e.printStackTrace();
        }
    }


}
