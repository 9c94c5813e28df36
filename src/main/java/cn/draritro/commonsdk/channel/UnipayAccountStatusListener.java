/*
 * Reacts to account changes that the account platform pushes once init has succeeded. On a switch
 * it reloads the current user into the shared channel, tells the game a relogin is under way, and
 * reruns the channel's login-success path. On logout it reports success through the game callback.
 */
package cn.draritro.commonsdk.channel;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipayAccountStatusListener implements
        AccountAPI.OnAccountStatusChangedListener {

    final UnipayChannel channel;

    UnipayAccountStatusListener(UnipayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onAccountSwitched() {
        // Without a game callback nothing is reported and userInfo is left unchanged. An exception
        // during the lookup is swallowed, so the game hears nothing.
        if (channel.callBack != null) {
            try {
                UnipayAccountPlatform platform = UnipayAccountPlatform.getInstance();
                channel.userInfo = platform.getCurrentUserInfo();
                if (channel.userInfo != null) {
                    channel.callBack.ReloginOnFinish("切换帐号成功", 4);
                    channel.notifyLoginSuccess();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onLogout() {
        channel.callBack.logoutOnFinish("注销成功", 0);
    }

}
