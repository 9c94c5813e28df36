/*
 * Receives the result of an OperateCenter login and passes it on to the shared login flow. On
 * success it records the user id on the owning adapter, stores a session JSON in
 * CommonBackLoginInfo and calls LoginManager.loginWithChannel. On failure it reports code -1
 * through the owner's callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import org.json.JSONException;
import org.json.JSONObject;

class LoginFinishListener4399 implements OperateCenter.OnLoginFinishedListener {
    /**
     * Supplies the activity and callback for both paths, and receives the uid on success.
     */
    final OperateCenterAdapter owner;

    LoginFinishListener4399(OperateCenterAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoginFinished(boolean result, int stCode, User user) {
        // The user is dereferenced here before the result is checked, so the User argument must be
        // non-null on failure as well as on success.
        LogUtil.log("Login: " + result + ", " + stCode + ": " + user.toString());
        String str = OperateCenter.getResultMsg(stCode) + ": " + user;
        if (result) {
            owner.uid = user.getUid();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uid", owner.uid);
                jsonObject.put("state",user.getState());
                jsonObject.put("key", PhoneInfoUtil.getAppId(owner.activity));
                jsonObject.put("channel", "4399");
                jsonObject.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
                // hasCheck is set only after setSessionData has run; a JSONException skips both,
                // but the channel login below still proceeds.
                CommonBackLoginInfo.getInstance().hasCheck = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The nickname is concatenated with an empty string, so a null nickname reaches
            // loginWithChannel as the text "null".
            LoginManager.loginWithChannel(owner.activity, owner.uid, user.getNick()+"","4399", owner.callBack);
            return;
        }
        LoginManager.notifyLoginResult(owner.activity, owner.callBack, -1);
    }
}
