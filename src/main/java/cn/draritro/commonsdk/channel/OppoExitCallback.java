/*
 * Called when the game center confirms the exit; reports "game exit" with code 0 to the callBack
 * stored by OppoChannel.init.
 */
package cn.draritro.commonsdk.channel;

import com.nearme.game.sdk.callback.GameExitCallback;

class OppoExitCallback implements GameExitCallback
{
    final OppoChannel channel;
    
    OppoExitCallback(final OppoChannel channel) {
        this.channel = channel;
    }
    
    public void exitGame() {
        this.channel.callBack.exitViewOnFinish("游戏退出", 0);
    }
}
