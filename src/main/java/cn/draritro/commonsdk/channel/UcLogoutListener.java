/*
 * Forwards a UC SDK logout notification to the common callback as a relogin ("user switched
 * account") only when the code is 0 and the adapter's switchingAccount flag is true. In every
 * other case it does nothing.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.uc.gamesdk.UCCallbackListener;

class UcLogoutListener
  implements UCCallbackListener
{
  final CommonSdkCallBack callBack;
  final UcSdkAdapter owner;

  UcLogoutListener(UcSdkAdapter owner, CommonSdkCallBack callBack)
  {
    this.owner = owner;
    this.callBack = callBack;
  }

  public void onLogout(int code, String msg)
  {
    if (code == 0)
      if (this.owner.switchingAccount)
        this.callBack.ReloginOnFinish("用户切换账号", 0);
  }

  public void callback(int i, Object object)
  {
    onLogout(i, (String) object);
  }
}
