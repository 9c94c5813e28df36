/*
 * Turns the TTW login outcome into a common login. On success the returned username becomes both
 * TtwChannel's static userId and the channel's username, then loginWithChannel runs under the
 * channel's name. On error it reports -1.
 */
package cn.draritro.commonsdk.channel;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;

import cn.draritro.commonsdk.util.LoginManager;

class TtwLoginListener implements OnLoginListener {
    final TtwChannel channel;

    TtwLoginListener(TtwChannel channel) {
        this.channel = channel;
    }

    @Override
    public void loginSuccess(LogincallBack logincallBack) {
        TtwChannel.userId=logincallBack.username;
        channel.username=logincallBack.username;
        LoginManager.loginWithChannel(channel.activity, TtwChannel.userId, channel.username,channel.channelName , channel.callback);
    }
    @Override
    public void loginError(LoginErrorMsg loginErrorMsg) {
        LoginManager.notifyLoginResult(channel.activity, channel.callback, -1);
    }
}
