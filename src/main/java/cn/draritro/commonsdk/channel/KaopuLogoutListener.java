/*
 * Forwards KPSuperSDK logout and account-switch events to the channel callback, reaching the
 * channel through the auth listener that registered it.
 */
package cn.draritro.commonsdk.channel;

import com.kaopu.supersdk.callback.KPLogoutCallBack;

 class KaopuLogoutListener implements KPLogoutCallBack {
    final KaopuAuthListener authListener;
    KaopuLogoutListener(KaopuAuthListener authListener) {
        this.authListener=authListener;
    }

    @Override
    public void onLogout() {
        authListener.context.callBack.logoutOnFinish("注销成功", 0);
    }

    @Override
    public void onSwitch() {
        // Set before reporting, so the following switchAccount call does not start another login.
        authListener.context.isSwitching = true;
        authListener.context.callBack.ReloginOnFinish("切换成功", 1);
    }
}
