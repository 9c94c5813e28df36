/*
 * Listener given to the UC SDK when the float button is created; events are cast to String and not
 * acted on.
 */
package cn.draritro.commonsdk.channel;

import cn.uc.gamesdk.UCCallbackListener;

class FloatButtonCallback
  implements UCCallbackListener
{
  final UcSdkAdapter owner;

  FloatButtonCallback(UcSdkAdapter owner)
  {
    this.owner = owner;
  }

  public void onFloatButtonEvent(int code, String msg)
  {
  }

  public void callback(int i, Object object) {
    onFloatButtonEvent(i, (String) object);
  }
}
