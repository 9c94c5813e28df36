/*
 * Relays the logout result to the game. Code 0 reports success and clears the channel's user,
 * which stops createOrder and submitExtendData. Any other code reports -1 and keeps the user.
 */
package cn.draritro.commonsdk.channel;

import com.unipay.account.AccountAPI;

class UnipayLogoutListener implements AccountAPI.OnLogoutResultListener {

    final UnipayChannel channel;

    UnipayLogoutListener(UnipayChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onLogoutResult(int code, String desc) {
        if (code == 0) {
            channel.callBack.logoutOnFinish("注销成功", 0);
            channel.userInfo = null;
        } else {
            channel.callBack.logoutOnFinish("注销失败", -1);
        }
    }

}
