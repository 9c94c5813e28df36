/*
 * Turns the UC SDK exit-dialog result into the common callback: -703 reports "continue game" with
 * -1, -702 reports "game exit" with 0, and other codes report nothing.
 */
package cn.draritro.commonsdk.channel;

import cn.uc.gamesdk.UCCallbackListener;

class ExitCallback
  implements UCCallbackListener
{
  final UcSdkAdapter owner;

  ExitCallback(UcSdkAdapter owner)
  {
    this.owner = owner;
  }

  public void onExitResult(int code, String msg)
  {
    if (-703 == code) {
      this.owner.callBack.exitViewOnFinish("继续游戏", -1);
    } else {
      if (-702 == code)
        this.owner.callBack.exitViewOnFinish("游戏退出", 0);
    }
  }

  public void callback(int i, Object object) {
    onExitResult(i, (String) object);
  }
}
