/*
 * Handler that turns a JSON login-check reply carried in a message into a login outcome for
 * PadaChannel. rescode "0" continues the login with the role from the Pada SDK; any other code
 * reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pada.gamesdk.PadaSDKManager;

import org.json.JSONException;
import org.json.JSONObject;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

class PadaLoginHandler extends Handler {
    private final PadaChannel channel;

    PadaLoginHandler(PadaChannel channel) {
        this.channel = channel;
    }

    @Override
    public void handleMessage(Message msg) {
        String result = (String) msg.obj;
        // An empty or null reply counts as a failed login.
        if (TextUtils.isEmpty(result)) {
            channel.notifyLoginFinish(-1);
        } else {
            // A reply missing rescode or resmsg throws JSONException, which is only printed, so no
            // result reaches the callback.
            try {
                JSONObject json = new JSONObject(result);
                String code = json.getString("rescode");
                String message = json.getString("resmsg");
                LogUtil.log("code = " + code + "..." + "mssage=" + message);
                if ("0".equals(code)) {
                    LogUtil.log("code = " + code);
                    // Appending "" turns a null role id or name into the text "null" instead of
                    // passing null.
                    LoginManager.loginWithChannel(
                        channel.activity, PadaSDKManager.getInstance().getLoginRoleId() + "",
                        PadaSDKManager.getInstance().getLoginRoleName() + "", "pada", channel.callback
                    );
                } else {
                    channel.notifyLoginFinish(-1);
                    LogUtil.log(message + "", "checkUserLegit msg");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
