/*
 * Receives ewan login events and maps them onto the shared state of EwanChannel. Cancel and
 * failure both report -1 through LoginManager. A successful login or account switch stores the new
 * openId and userName and reports the session through reportLoginSession. A switch request from
 * the platform clears the identity and tells the game through ReloginOnFinish with code 4.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.ewan.supersdk.open.SuperLogin;
import cn.ewan.supersdk.open.SuperLoginListener;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

class EwanLoginListener implements SuperLoginListener {
    final EwanChannel channel;

    EwanLoginListener(EwanChannel ewanChannel) {
        channel = ewanChannel;
    }

    @Override
    public void onLoginCancel() {
        LoginManager.notifyLoginResult(EwanChannel.currentActivity, channel.callBack,
                -1);
    }

    @Override
    public void onLoginFail(String message) {
        LoginManager.notifyLoginResult(EwanChannel.currentActivity, channel.callBack,
                -1);
    }

    @Override
    public void onLoginSuccess(SuperLogin login) {
        // openId and userName must be set before reportLoginSession, which reads them.
        EwanChannel.openId = login.getOpenid();
        channel.userName = login.getUsername();
        channel.reportLoginSession(login.getToken());
    }

    @Override
    public void onNoticeGameToSwitchAccount() {
        LogUtil.log("************************** onNoticeGameToSwitchAccount");
        Log.i("commonsdk", "onNoticeGameToSwitchAccount");
        EwanChannel.openId = "";
        channel.userName = "";
        channel.callBack.ReloginOnFinish("切换账号成功", 4);
    }

    @Override
    public void onSwitchAccountSuccess(SuperLogin login) {
        LogUtil.log("************************** onSwitchAccountSuccess");
        Log.i("commonsdk", "onSwitchAccountSuccess");
        // The game is notified before the new identity is stored. CommonBackLoginInfo is then
        // filled as a changed user with status 0 and the current time in milliseconds as a string.
        channel.callBack.ReloginOnFinish("切换账号成功", 4);
        EwanChannel.openId = login.getOpenid();
        channel.userName = login.getUsername();
        CommonBackLoginInfo backLoginInfo = CommonBackLoginInfo.getInstance();
        backLoginInfo.userId = EwanChannel.openId;
        backLoginInfo.statusCode = 0;
        backLoginInfo.isChangeUser = true;
        backLoginInfo.userName = channel.userName;
        backLoginInfo.timestamp = "" + System.currentTimeMillis();
        channel.reportLoginSession(login.getToken());
    }
}
