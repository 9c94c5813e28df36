/*
 * Handles the result of a login started by UnipayChannel.login. Code 0 loads the current user into
 * the channel and runs notifyLoginSuccess; any other code runs notifyLoginFailed.
 */
package cn.draritro.commonsdk.channel;

import com.unipay.account.AccountAPI;
import com.unipay.account.UnipayAccountPlatform;

class UnipayLoginListener implements AccountAPI.OnLoginResultListener {

    final UnipayChannel channel;

    UnipayLoginListener(UnipayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onLoginResult(int code) {
        if (code == 0) {
            channel.userInfo = UnipayAccountPlatform.getInstance()
                    .getCurrentUserInfo();
            // If code is 0 but no user info comes back, neither success nor failure is reported.
            if (channel.userInfo != null) {
                channel.notifyLoginSuccess();
            }
        } else {
            channel.notifyLoginFailed();
        }
    }

}
