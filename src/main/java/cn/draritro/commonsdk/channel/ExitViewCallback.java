/*
 * Maps a com.downjoy CallbackListener code to exitViewOnFinish on the DangleChannel callback: 2000
 * reports a game exit with 0, 2002 reports continuing with -1, and other codes report nothing.
 */
package cn.draritro.commonsdk.channel;

import com.downjoy.CallbackListener;

class ExitViewCallback implements CallbackListener {

    final DangleChannel owner;

    ExitViewCallback(DangleChannel owner) {
        this.owner = owner;
    }

    public void onExitResult(int code, String message) {
        if (2000 == code) {
            owner.callBack.exitViewOnFinish("游戏退出", 0);
        } else if (2002 == code) {
            owner.callBack.exitViewOnFinish("继续游戏", -1);
        }

    }

    @Override
    public void callback(int code, Object result) {
        // result must be a String or null for this cast to succeed.
        this.onExitResult(code, (String) result);
    }
}
