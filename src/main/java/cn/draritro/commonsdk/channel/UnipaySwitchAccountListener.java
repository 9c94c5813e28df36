/*
 * Handles the results of UnipayChannel.switchAccount. A completed switch reloads the current user
 * and reruns the login-success path. It reports login failure instead when no user comes back or
 * the lookup throws. Errors are only printed, and a logout reports success to the game.
 */
package cn.draritro.commonsdk.channel;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipaySwitchAccountListener implements
        AccountAPI.OnSwitchAccountResultListener {

    final UnipayChannel channel;

    UnipaySwitchAccountListener(UnipayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onAccountSwitched() {
        // Without a game callback nothing happens, and the channel's userInfo keeps its old value.
        if (channel.callBack != null) {
            try {
                UnipayAccountPlatform platform = UnipayAccountPlatform.getInstance();
                channel.userInfo = platform.getCurrentUserInfo();
                if (channel.userInfo == null) {
                    channel.notifyLoginFailed();
                } else {
                    channel.notifyLoginSuccess();
                }
            } catch (Exception e) {
                channel.notifyLoginFailed();
            }
        }
    }

    @Override
    public void onError(int code, String desc) {
        System.out.println("onError" + desc);
    }

    @Override
    public void onLogout() {
        channel.callBack.logoutOnFinish("注销成功", 0);
        System.out.println("onLogout");
    }

}
