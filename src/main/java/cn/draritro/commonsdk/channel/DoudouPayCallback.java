/*
 * Relays FHSDK's payment result through LoginManager.notifyChargeResult with the owner's callback:
 * code 0 becomes 0 and any other code becomes -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouPayCallback implements FHSDK.Callback {

    final DoudouSdkImpl owner;

    DoudouPayCallback(DoudouSdkImpl owner) {
        this.owner = owner;
    }

    @Override
    public void callback(int return_code, String return_msg, Map data) {

        if ("0".equals(return_code + "")) {
            LoginManager.notifyChargeResult(this.owner.callBack, 0);
        } else {
            LoginManager.notifyChargeResult(this.owner.callBack, -2);
        }

    }

}
