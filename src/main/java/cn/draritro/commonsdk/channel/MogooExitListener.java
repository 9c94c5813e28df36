/*
 * Passes the listener's three exit outcomes to MogooSdk's callBack. Both exit events report "game
 * exit" with code 0. An exit failure reports "continue game" with -1, and its failure message is
 * not passed on.
 */
package cn.draritro.commonsdk.channel;

import com.mogoo.listener.ExitGameListener;

class MogooExitListener implements ExitGameListener
{
    final MogooSdk channel;
    
    MogooExitListener(final MogooSdk channel) {
        this.channel = channel;
    }
    
    public void onNoThdExit() {
        this.channel.callBack.exitViewOnFinish("游戏退出", 0);
    }
    
    public void onThdExit() {
        this.channel.callBack.exitViewOnFinish("游戏退出", 0);
    }
    
    public void onThdExitFail(final String s) {
        this.channel.callBack.exitViewOnFinish("继续游戏", -1);
    }
}
