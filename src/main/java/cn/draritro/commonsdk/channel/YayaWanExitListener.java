/*
 * Reports the end of the YaYaWan exit flow to the game with code 0 through the adapter's callback.
 */
package cn.draritro.commonsdk.channel;

import com.yayawan.callback.YYWExitCallback;

class YayaWanExitListener implements YYWExitCallback {
    final YayaWanSdkAdapter adapter;

    YayaWanExitListener(YayaWanSdkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onExit() {
        adapter.callBack.exitViewOnFinish("游戏退出", 0);
    }
}
