/*
 * Handles Niu login callbacks. On success it stores the SDK's role id as NiuChannel.userId along
 * with the role name, and posts an "ok" message to the channel's handler. It then saves session
 * JSON with app id, app key, role id, role token, channel and game id in CommonBackLoginInfo with
 * hasCheck false. On failure it posts "err".
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.niuwan.gamesdk.NiuSDKManager;
import com.niuwan.gamesdk.sdkinterface.ILoginCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

class NiuLoginListener implements ILoginCallbackListener {

    final NiuChannel channel;

    NiuLoginListener(NiuChannel niuChannel) {
        channel = niuChannel;
    }

    @Override
    public void onNiuLoginSuccess() {

        NiuChannel.userId = NiuSDKManager.getInstance().getLoginRoleId();
        channel.roleName = NiuSDKManager.getInstance().getLoginRoleName();
        Message msg = new Message();
        msg.obj = "ok";
        // The handler processes the message on its own Looper, so LoginManager.loginWithChannel is
        // not called from within this callback.
        channel.handler.sendMessage(msg);

        JSONObject loginObj = new JSONObject();
        try {
            loginObj.put("appid", PhoneInfoUtil.getAppId(channel.activity));
            loginObj.put("apptoken", PhoneInfoUtil.getAppkey(channel.activity));
            loginObj.put("roleid", NiuChannel.userId);
            loginObj.put("roletoken", NiuSDKManager.getInstance().getLoginRoleToken());
            loginObj.put("channel", channel.channelName);
            loginObj.put("game_id", PhoneInfoUtil.getGameId(channel.activity));

            CommonBackLoginInfo.getInstance().setSessionData(loginObj);
            CommonBackLoginInfo.getInstance().hasCheck = false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNiuLoginFail(int errorMsg) {
        Message msg = new Message();
        msg.obj = "err";
        channel.handler.sendMessage(msg);
    }
}
