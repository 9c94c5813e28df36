/*
 * Forwards the com.ff.gamesdk quit event to the channel callback as exitViewOnFinish with code 0.
 */
package cn.draritro.commonsdk.channel;

import com.ff.gamesdk.callback.FFQuitCallback;

class QuitCallback implements FFQuitCallback {

    final FfChannel sdk;

    QuitCallback(FfChannel sdk) {
        this.sdk = sdk;
    }

    public void onQuit() {
        this.sdk.callback.exitViewOnFinish("游戏退出", 0);
    }
}
