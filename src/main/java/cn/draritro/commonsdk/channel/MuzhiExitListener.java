/*
 * Reports the Muzhi SDK's exit callback to the host as "游戏退出" with code 0, ignoring packageMsg.
 */
package cn.draritro.commonsdk.channel;

import zty.sdk.listener.ExitListener;

class MuzhiExitListener implements ExitListener {
    final MuzhiSdkAdapter adapter;

    MuzhiExitListener(MuzhiSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onExit(Object packageMsg) {
        adapter.callBack.exitViewOnFinish("游戏退出", 0);
    }
}
