/*
 * Receives the login outcome for LiulianChannel. Message 200 stores the common user id in the
 * static loginUserId, shows the SDK's notice and floating button and finishes the common login;
 * any other code reports -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.liulian.game.sdk.SdkManager;

class LiulianHandler extends Handler {
    final LiulianChannel channel;

    LiulianHandler(LiulianChannel liulianchannel) {
        super();
        channel = liulianchannel;
    }

    public void handleMessage(Message message) {
        if (message.what == 200) {
            // LiulianExtendDataTask reads this static field when it uploads role info, so it must
            // be set before that upload.
            LiulianChannel.loginUserId = CommonBackLoginInfo.getInstance().userId;
            SdkManager.defaultSDK().showNotifyMsg(LiulianChannel.currentActivity);
            SdkManager.defaultSDK().showFloatingButton(LiulianChannel.currentActivity);
            // The same user id is passed for both id arguments.
            LoginManager.finishLogin(LiulianChannel.currentActivity, LiulianChannel.loginUserId, LiulianChannel.loginUserId, channel.callBack);
            LogUtil.log("\u767b\u9646\u5b8c\u6210\uFF0C\u663E\u793A\u8DD1\u9A6C\u706F\u548C\u60AC\u6D6E\u7A97");
        } else {
            LoginManager.notifyLoginResult(LiulianChannel.currentActivity, channel.callBack, -1);
        }
    }
}
