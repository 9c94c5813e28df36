/*
 * Listener for OperateCenter init and account events, feeding them into OperateCenterAdapter. Init
 * always reports code 0 to the stored callback, whatever the success flag says. A switch to a user
 * with a uid updates the shared CommonBackLoginInfo and sets pendingRelogin; a switch without one,
 * or a logout, reports ReloginOnFinish with code 0.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

class OperateInitListener implements OperateCenter.OnInitGloabListener {

    final OperateCenterAdapter sdk;
    final CommonSdkCallBack callBack;

    OperateInitListener(OperateCenterAdapter sdk, CommonSdkCallBack callBack) {
        this.sdk = sdk;
        this.callBack = callBack;
    }

    public void onInitFinished(boolean success, User user) {
        callBack.initOnFinish("初始化成功", 0);
    }

    public void onSwitchUserAccountFinished(User user) {
        if (user != null && !TextUtils.isEmpty(user.getUid())) {
            sdk.uid = user.getUid();
            CommonBackLoginInfo loginInfo = CommonBackLoginInfo.getInstance();
            loginInfo.userId = user.getUid();
            loginInfo.isChangeUser = true;
            loginInfo.userName = user.getName();
            // The timestamp is the current time in milliseconds, as a string.
            loginInfo.timestamp = "" + System.currentTimeMillis();
            // No relogin is started here; the adapter is left to act on pendingRelogin.
            sdk.pendingRelogin = true;
        } else {
            sdk.callBack.ReloginOnFinish("切换账号", 0);
        }

    }

    public void onUserAccountLogout(boolean fromUser, int code) {
        sdk.callBack.ReloginOnFinish("注销账号", 0);
    }
}
