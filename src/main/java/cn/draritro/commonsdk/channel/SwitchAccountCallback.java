/*
 * On a successful switch (code 0) it logs in again while FfChannel.switching is set, then clears
 * the flag; otherwise it reports ReloginOnFinish with code 0. Other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import com.ff.gamesdk.callback.FFCallback;

import java.util.Map;

class SwitchAccountCallback implements FFCallback {

    final FfChannel sdk;

    SwitchAccountCallback(FfChannel sdk) {
        this.sdk = sdk;
    }

    public void callback(int code, String message, Map data) {
        if (code == 0) {
            if(sdk.switching){
                sdk.login(sdk.activity,sdk.loginInfo);
                sdk.switching = false;
            }else{
                sdk.callback.ReloginOnFinish("用户切换账号",0);
            }
        }

    }
}
