/*
 * Login callback registered for the 3k channel. A zero code builds session JSON from msg as the
 * uid, ext1 as the time and ext2 as the sign, marks it checked, and passes the uid to
 * LoginManager.loginWithChannel with the static callBack. Any other code goes to
 * owner.notifyResult.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.api.LoginCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 3k登录回调
 */

class LoginCallbackHandler implements LoginCallBack {
    final ThreeKChannel owner;

    LoginCallbackHandler(ThreeKChannel owner) {
        this.owner = owner;
    }

    @Override
    public void callback(int code, String msg, String ext1, String ext2,
                         String ext3) {
        // uid takes msg before the code is checked, so it is overwritten even when login fails.
        ThreeKChannel.uid = msg;
        if (code == 0) {
            ThreeKChannel.uid = msg;
            JSONObject json = new JSONObject();
            try {
                json.put("uid", msg);
                json.put("time", ext1);
                json.put("sign", ext2);
                json.put("channel", "3k");
                json.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                CommonBackLoginInfo.getInstance().setSessionData(json);
                CommonBackLoginInfo.getInstance().hasCheck = true;
                // This call sits inside the try, so a JSONException skips the channel login as
                // well as the checked flag.
                LoginManager.loginWithChannel(owner.activity, ThreeKChannel.uid, "", "3k",
                        ThreeKChannel.callBack);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            owner.notifyResult(code);
        }

    }

}
