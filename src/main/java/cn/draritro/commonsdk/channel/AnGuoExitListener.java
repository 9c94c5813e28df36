/*
 * Handles the channel's exit confirmation. If role data was ever submitted, it is resent with type
 * 17, and then the game is told to quit with code 0.
 */
package cn.draritro.commonsdk.channel;

import com.anguotech.xsdk.listener.AGExitListener;

class AnGuoExitListener implements AGExitListener {
    final AnGuoAdapter adapter;

    AnGuoExitListener(AnGuoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onExit() {
        //游戏实现退出方法。
        if (AnGuoAdapter.extendData != null) {
            AnGuoAdapter.setRoleData(AnGuoAdapter.activity, AnGuoAdapter.extendData, 17);
        }
        adapter.callBack.exitViewOnFinish("游戏退出", 0);
    }

    @Override
    public void onThirdExiterProvide() {
    }
}
