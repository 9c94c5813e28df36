/*
 * Exit listener passed to the UC SDK from onDestroy; it casts the payload to a String and does not
 * act on the result.
 */
package cn.draritro.commonsdk.channel;

import cn.uc.gamesdk.UCCallbackListener;

class DestroyExitCallback
  implements UCCallbackListener
{
  final UcSdkAdapter owner;

  DestroyExitCallback(UcSdkAdapter owner)
  {
    this.owner = owner;
  }

  public void onExitResult(int code, String msg)
  {
  }

  public void callback(int i, Object object) {
    onExitResult(i, (String) object);
  }
}
