/*
 * Turns the Anfan SDK's logout notification into an exit result with code 0 on the channel's
 * callback.
 */
package cn.draritro.commonsdk.channel;

import com.anfeng.pay.inter.LogoutCallback;

class AnfanLogoutCallback implements LogoutCallback {
    final AnfanChannel channel;

    AnfanLogoutCallback(AnfanChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onLogout() {
        channel.callBack.exitViewOnFinish("游戏退出", 0);
    }

}
