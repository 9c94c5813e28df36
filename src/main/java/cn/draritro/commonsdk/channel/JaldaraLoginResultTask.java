/*
 * Runs on the UI thread and maps a login status to the next step. On success it builds a session
 * JSON from the token, app key, channel tag and game id, stores it in CommonBackLoginInfo and
 * continues through LoginManager.loginWithChannel. On an account switch it calls login again with
 * the original info. A cancel or failure is reported through JaldaraChannel.notifyResult.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import org.json.JSONException;
import org.json.JSONObject;

class JaldaraLoginResultTask implements Runnable
{
    final JaldaraLoginCallback callback;
    final int result;
    /**
     * Holds the login token only when result is 1; for other codes it is the controller's message.
     */
    final String token;
    
    JaldaraLoginResultTask(final JaldaraLoginCallback callback, final int result, final String token) {
        this.callback = callback;
        this.result = result;
        this.token = token;
    }
    
    @Override
    public void run() {
        // 1: success, 6: account switched, 4: cancelled, otherwise failed
        if (this.result == 1) {
            LogUtil.log("登录成功");
            final JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", this.token);
                jsonObject.put("appkey", PhoneInfoUtil.getMzwAppKey(this.callback.channel.activity));
                jsonObject.put("channel", "jaldara");
                jsonObject.put("game_id", PhoneInfoUtil.getGameId(this.callback.channel.activity));
                CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
                // Session data and hasCheck are set before loginWithChannel, which gets empty uid
                // and name strings, so the token reaches it only through the stored session JSON.
                CommonBackLoginInfo.getInstance().hasCheck = true;
                LoginManager.loginWithChannel(this.callback.channel.activity, "", "", "jaldara", this.callback.channel.callBack);
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        else if (this.result == 6) {
            LogUtil.log("切换账号");
            // Restarts login, which also resets loginStartTime and sets isFirst again.
            this.callback.channel.login(this.callback.channel.activity, this.callback.info);
        }
        else if (this.result == 4) {
            LogUtil.log("取消登录");
            this.callback.channel.notifyResult(2);
        }
        else {
            LogUtil.log("登录失败");
            this.callback.channel.notifyResult(-1);
        }
    }
}
