/*
 * Relays the jdkj exit dialog outcome to the game's callback: a failed exit reports code -1 and a
 * successful one reports code 0.
 */
package cn.draritro.commonsdk.channel;

import com.asyx.jdsdk.ExitGameListener;

class ExitGameAdapter implements ExitGameListener{
    final JdkjSdk sdk;
    ExitGameAdapter(JdkjSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void exitGameFail() {
        this.sdk.callBack.exitViewOnFinish("继续游戏", -1);
    }

    @Override
    public void exitGameSuccess() {
        this.sdk.callBack.exitViewOnFinish("游戏退出", 0);
    }
}
