/*
 * Handles the IAppPay openid login result. On code 0 it parses the JSON reply and stores the user
 * id and login name. It then builds session data for CommonBackLoginInfo and hands the account to
 * LoginManager.loginWithChannel with the owner's callback.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.iapppay.openid.channel.LoginResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

class DiyiquLoginCallback implements LoginResultCallback {

    final DiyiquSdkImpl owner;

    DiyiquLoginCallback(DiyiquSdkImpl owner) {
        this.owner = owner;
    }

    public void onLoginResult(int resultCode, String result) {
        try {

            // Any non-zero code returns without reporting anything to the callback.
            if (resultCode == 0) {
                JSONObject resultJson = new JSONObject(result);
                // Stored in a static so DiyiquSdkImpl's pay and report code can read it; a missing
                // userID or loginName throws, and the outer catch skips the channel login below.
                DiyiquSdkImpl.userId = "" + resultJson.getInt("userID");
                owner.loginName = resultJson.getString("loginName");
                LogUtil.log("uid = " + DiyiquSdkImpl.userId);
                JSONObject sessionData = new JSONObject();

                // A failure while building session data is only printed; loginWithChannel still
                // runs afterwards.
                try {
                    sessionData.put("appid", DiyiquSdkImpl.appId);
                    sessionData.put("logintoken", resultJson.getString("loginToken"));
                    sessionData.put("3KWAN_Appkey", DiyiquSdkImpl.appKey);
                    sessionData.put("channel", "diyiqu");
                    sessionData.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
                    CommonBackLoginInfo.getInstance().setSessionData(sessionData);
                    // hasCheck is set only after the session data has been stored.
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                LoginManager.loginWithChannel(owner.activity,
                        DiyiquSdkImpl.userId, owner.loginName, "diyiqu", owner.callBack);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
