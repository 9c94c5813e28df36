/*
 * Handles logout results. On game exit it tells the platform to exit for the current activity and
 * reports code 0; when the platform asks for the game's own exit dialog it reports code 2.
 */
package cn.draritro.commonsdk.channel;

import cn.ewan.supersdk.open.SuperLogoutListener;
import cn.ewan.supersdk.open.SuperPlatform;

class EwanLogoutListener implements SuperLogoutListener {
    final EwanChannel channel;

    EwanLogoutListener(EwanChannel ewanChannel) {
        channel = ewanChannel;
    }

    @Override
    public void onGameExit() {
        SuperPlatform.getInstance().exit(EwanChannel.currentActivity);
        channel.callBack.exitViewOnFinish("游戏退出", 0);
    }

    @Override
    public void onGamePopExitDialog() {
        channel.callBack.exitViewOnFinish("弹出游戏自带的退出确认框", 2);
    }
}
