/*
 * Second half of account switching: after the FHSDK logout finishes with code 0, it starts a fresh
 * login with the saved login info on the owner's current Activity. On any other code it does
 * nothing.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouReloginCallback implements FHSDK.Callback {

    final DoudouSdkImpl owner;
    final CommonSdkLoginInfo loginInfo;

    DoudouReloginCallback(DoudouSdkImpl owner, CommonSdkLoginInfo loginInfo) {
        this.owner = owner;
        this.loginInfo = loginInfo;
    }

    @Override
    public void callback(int return_code, String return_msg, Map data) {

        if ("0".equals(return_code + "")) {
            owner.login(owner.activity, loginInfo);
        }

    }

}
