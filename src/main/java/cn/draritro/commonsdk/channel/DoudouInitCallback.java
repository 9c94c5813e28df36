/*
 * Receives FHSDK's initialisation result and forwards it to the given CommonSdkCallBack: code 0
 * reports success with 0, and any other code reports failure with -1.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.util.LogUtil;

import com.fh.gameplus.FHSDK;

import java.util.Map;

class DoudouInitCallback implements FHSDK.Callback {

    final DoudouSdkImpl owner;
    final CommonSdkCallBack callBack;

    DoudouInitCallback(DoudouSdkImpl owner, CommonSdkCallBack callBack) {
        this.owner = owner;
        this.callBack = callBack;
    }

    @Override
    public void callback(int return_code, String return_msg, Map data) {
        LogUtil.log(return_msg + "", "InitSDK...");
        // Comparing the text form is the same as testing return_code == 0.
        if ("0".equals(return_code + "")) {
            callBack.initOnFinish("初始化成功", 0);

        } else {
            callBack.initOnFinish("初始化失败", -1);

        }

    }

}
