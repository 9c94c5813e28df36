/*
 * Exit confirmation from the Baidu SDK: it clears the shared uid and tells the game through
 * exitViewOnFinish with code 0.
 */
package cn.draritro.commonsdk.channel;

import com.baidu.gamesdk.OnGameExitListener;

class GameExitListener implements OnGameExitListener {
    final BaiduSdkAdapter owner;

    GameExitListener(BaiduSdkAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onGameExit() {
        BaiduSdkAdapter.uid = null;
        owner.callBack.exitViewOnFinish("退出游戏", 0);

    }
}
