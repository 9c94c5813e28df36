/*
 * Acts only on message code 200 and ignores any other message. For code 200 it starts the Youku
 * floating view, wired to the switch-account listener, and finishes the login with the user id
 * from CommonBackLoginInfo.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;

import com.youku.gamesdk.act.YKPlatform;

class YoukuHandler extends Handler {
    private final YoukuChannel channel;

    YoukuHandler(YoukuChannel channel) {
        this.channel = channel;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 200) {
            String username = CommonBackLoginInfo.getInstance().userId;
            // 在此调用游戏页面中显示悬浮窗的接口；
            YKPlatform.startYKFloat(channel.activity, channel.switchAccountCallback);
            // 登录游戏。。。。。。
            LoginManager.finishLogin(channel.activity, username, username, channel.callback);
        }
    }
}
