/*
 * Finishes a Huanliu login on the UI thread. It shows the floating bar and saves session JSON
 * built from the user id, a game parameter and the ticket. It then completes the common login with
 * an empty second argument.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.zhiyou.common.UserData;
import com.zhiyou.proxy.SdkProxy;

import org.json.JSONException;
import org.json.JSONObject;

class PostLoginRunnable implements Runnable {
    final LoginCallbackAdapter loginCallback;
    final UserData userData;
    PostLoginRunnable(LoginCallbackAdapter loginCallback, UserData userData) {
        this.loginCallback = loginCallback;
        this.userData = userData;
    }

    @Override
    public void run() {
        SdkProxy.getInstance().showbar(this.loginCallback.activity, true);
        JSONObject object = new JSONObject();
        try {
            object.put("Id", this.loginCallback.sdk.userId);
            // Reads the second game parameter, so gameparams must hold at least two entries; a
            // null entry becomes the text "null".
            object.put("gameId", "" + this.loginCallback.sdk.gameparams[1]);
            object.put("ticket", this.userData.getTicket());
            object.put("channel", "huanliu");
            object.put("game_id", PhoneInfoUtil.getGameId(this.loginCallback.sdk.activity));
            CommonBackLoginInfo.getInstance().setSessionData(object);
            // hasCheck is false here, whereas the jdkj and Gfan login paths set it to true.
            CommonBackLoginInfo.getInstance().hasCheck = false;
            // This call is inside the try, so a JSONException means no login result is reported.
            LoginManager.loginWithChannel(this.loginCallback.sdk.activity, this.loginCallback.sdk.userId, "",
                    "huanliu", this.loginCallback.sdk.callBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
