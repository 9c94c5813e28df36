/*
 * Turns the SDK's exit dialog result into an exitViewOnFinish call on the channel.
 */
package cn.draritro.commonsdk.channel;

import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.IGPExitObsv;

class ChachaExitObserver implements IGPExitObsv {
    final ChachaChannel channel;

    ChachaExitObserver(ChachaChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onExitFinish(GPExitResult result) {
        // 1 and 6 quit the game, 7 continues it
        switch (result.mResultCode) {
            case 6:
                channel.callBack.exitViewOnFinish("游戏退出", 0);
                break;
            case 7:
                channel.callBack.exitViewOnFinish("继续游戏", -1);
                break;
            case 1:
                channel.callBack.exitViewOnFinish("游戏退出", 0);
                break;
        }

    }

}
