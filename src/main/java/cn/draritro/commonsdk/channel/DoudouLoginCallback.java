/*
 * Handles FHSDK's login result. On code 0 it stores the user id and ticket on the owner and
 * completes the channel login through LoginManager. Two other codes are reported through
 * owner.notifyResult, and every other code is ignored.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouLoginCallback implements FHSDK.Callback {

    final DoudouSdkImpl owner;

    DoudouLoginCallback(DoudouSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void callback(int return_code, String return_msg, Map data) {
        LogUtil.log(return_msg + "", "Login message");
        if ("0".equals(return_code + "")) {
            LogUtil.log("userid=" + (String) data.get("userid"));
            LogUtil.log("ticket=***");
            // Concatenating with "" turns a missing userid or ticket into the text "null".
            owner.userId = "" + (String) data.get("userid");
            owner.ticket = "" + (String) data.get("ticket");

            LoginManager.loginWithChannel(this.owner.activity,
                    owner.userId, "", "doudou", this.owner.callBack);
        }

        // -10869608 reports -1 and -100 reports 2; the checks are independent, but only one can
        // match a given code.
        if ("-10869608".equals(return_code + "")) {
            this.owner.notifyResult(-1);
        }

        if ("-100".equals(return_code + "")) {
            this.owner.notifyResult(2);
        }

    }
}
