package cn.draritro.commonsdk.channel;

/**
 * 4399退出框结果
 */
public class OperateQuitListener {
    final OperateCenterAdapter owner;

    OperateQuitListener(OperateCenterAdapter owner) {
        this.owner = owner;
    }

    public void onQuitGame(boolean shouldQuit) {
        if (shouldQuit) {
            owner.callBack.exitViewOnFinish("退出游戏", 0);
        } else {
            owner.callBack.exitViewOnFinish("继续游戏", -1);
        }
    }
}
