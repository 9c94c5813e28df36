/*
 * Receives the Duwan login result. Code 5 is success and carries a JSON string with account_id and
 * token. On success it stores the id in DuwanChannel's static userId and in accountId, builds the
 * session JSON and starts the common login under "dw". It then shows the float button. Any other
 * code reports -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.duwan.sdk.callback.DWCallback;

import org.json.JSONException;
import org.json.JSONObject;

class DuwanLoginCallback implements DWCallback {
    final DuwanChannel channel;

    DuwanLoginCallback(DuwanChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onResult(int i, String s) {
        if(5==i){
            JSONObject json;
            try {
                // If the string is not valid JSON or lacks account_id, the outer catch prints the
                // error and no login result is reported.
                json = new JSONObject(s);
                DuwanChannel.userId = json.getString("account_id");
                channel.accountId= DuwanChannel.userId;
                JSONObject jsonObject = new JSONObject();
                // A failure in this block, such as a missing token, skips only the session data;
                // the login call and the float button still go ahead.
                try {
                    jsonObject.put("account_id",  DuwanChannel.userId);
                    jsonObject.put("app_id", channel.appId);
                    jsonObject.put("token", json.getString("token"));
                    jsonObject.put("channel", "dw");
                    jsonObject.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
                    CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
                    CommonBackLoginInfo.getInstance().hasCheck=true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LoginManager.loginWithChannel(channel.activity, DuwanChannel.userId, channel.accountId, "dw", channel.callback);

                // Shows the button that init created at position (0, 50), so init must have run.
                channel.floatManager.showFloatButton(0, 50);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            LoginManager.notifyLoginResult(channel.activity, channel.callback, -1);
        }
    }
}
