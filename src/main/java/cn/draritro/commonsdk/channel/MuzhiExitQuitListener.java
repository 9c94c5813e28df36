/*
 * Reports the Muzhi SDK's quit callback to the host as "游戏退出" with code 2, which sets it apart
 * from the code 0 of MuzhiExitListener. Both listeners are registered in MuzhiSdkAdapter.exit.
 */
package cn.draritro.commonsdk.channel;

import zty.sdk.listener.ExitQuitListener;

class MuzhiExitQuitListener implements ExitQuitListener {
    final MuzhiSdkAdapter adapter;

    MuzhiExitQuitListener(MuzhiSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onExitQuit(Object packageMsg) {
        adapter.callBack.exitViewOnFinish("游戏退出", 2);
    }
}
