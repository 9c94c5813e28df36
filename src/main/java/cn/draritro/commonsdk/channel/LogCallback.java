/*
 * Listener that writes each UC SDK callback message to LogUtil with the prefix "callback" and
 * ignores the code.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.uc.gamesdk.UCCallbackListener;

class LogCallback
  implements UCCallbackListener
{
  final UcSdkAdapter owner;

  LogCallback(UcSdkAdapter owner)
  {
    this.owner = owner;
  }

  public void onCallbackLog(int code, String msg)
  {
    LogUtil.log("callback" + msg);
  }

  public void callback(int i, Object object) {
    onCallbackLog(i, (String) object);
  }
}
