/*
 * Handles the Youle login result. On status 1 it takes the user id out of the returned string,
 * stores it in XdwanAdapter.userId and starts the channel login under "youle". Status 2 and every
 * other status go to the adapter's notifyResult.
 */
package cn.draritro.commonsdk.channel;

import com.xdwan.gamesdk.init.LoginCallBackListener;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

class YouleLoginCallback implements LoginCallBackListener {
    private final XdwanAdapter sdk;

    YouleLoginCallback(XdwanAdapter youleSdk) {
        this.sdk = youleSdk;
    }

    @Override
    public void callback(int loginStatus, String sidAndUid) {
        LogUtil.log(sidAndUid, "login");
        if (loginStatus == 1) {
            // Keeps the text after the last "//" and splits it on "&". From a first part such as
            // "code=123", the text after its last "=" ("123") becomes the user id.
            sidAndUid = sidAndUid.substring(sidAndUid.lastIndexOf("//") + 2);
            String[] sidAndUids = sidAndUid.split("&");
            if (sidAndUids.length > 0) {
                String loginCode = sidAndUids[0];
                String sid = sidAndUids[1];
                String appid = sidAndUids[2];
                XdwanAdapter.userId = loginCode.substring(loginCode.lastIndexOf("=") + 1);
                LoginManager.loginWithChannel(sdk.activity, loginCode.substring(loginCode.lastIndexOf("=") + 1), "", "youle", sdk.callBack);
            }
        } else if (loginStatus == 2) {
            sdk.notifyResult(2);
        } else {
            sdk.notifyResult(-1);
        }
    }
}
