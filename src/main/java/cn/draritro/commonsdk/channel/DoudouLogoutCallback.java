/*
 * Relays FHSDK's logout result to the owner's callback through logoutOnFinish: 0 when the code is
 * 0, and -1 for any other code.
 */
package cn.draritro.commonsdk.channel;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouLogoutCallback implements FHSDK.Callback {
    final DoudouSdkImpl owner;

    DoudouLogoutCallback(DoudouSdkImpl owner) {
        this.owner = owner;
    }


    @Override
    public void callback(int return_code, String return_msg, Map data) {
        if ("0".equals(return_code + "")) {
            owner.callBack.logoutOnFinish("注销成功", 0);
        } else {
            owner.callBack.logoutOnFinish("注销失败", -1);
        }

    }

}
