/*
 * Handles the UC SDK's initialisation result for UcSdkAdapter. On code 0 it creates the float
 * button, maps the configured location code to coordinates in the adapter's static floatX and
 * floatY, shows the button there, and reports success. Any other code reports failure. The
 * coordinates are kept in the statics so that UcSdkAdapter.setFloatView later shows or hides the
 * button in the same place.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;

class InitCallback
  implements UCCallbackListener
{
  final Activity activity;
  final CommonSdkCallBack callBack;
  final UcSdkAdapter owner;
  final CommonSdkInitInfo info;

  InitCallback(UcSdkAdapter owner, Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack)
  {
    this.owner = owner;
    this.activity = activity;
    this.info = info;
    this.callBack = callBack;
  }


  public void onResult(int code, String msg) {
                          switch (code) {
                          case 0:
                                  this.owner.createFloatButton(this.activity);
                                  try {
                                    // Codes 1 to 7 overwrite only the axes they name and keep the
                                    // current static values for the rest, which start at 0. For
                                    // example, location 3 sets floatX to 100 and leaves floatY
                                    // alone, so with fresh statics the button goes to (100, 0). An
                                    // unknown code changes neither axis.
                                    switch(info.getLocation())
                                    {
                                      case 1:
                                        this.owner.floatY = 50;
                                        break;
                                      case 2:
                                        this.owner.floatY = 100;
                                        break;
                                      case 3:
                                        this.owner.floatX = 100;
                                        break;
                                      case 4:
                                        this.owner.floatX = 100;
                                        this.owner.floatY = 50;
                                        break;
                                      case 5:
                                        this.owner.floatX = 100;
                                        this.owner.floatY = 100;
                                        break;
                                      case 6:
                                        this.owner.floatX = 50;
                                        this.owner.floatY = 0;
                                        break;
                                      case 7:
                                        this.owner.floatX = 50;
                                        this.owner.floatY = 100;
                                    }

                                    LogUtil.log("x=" + owner.floatX + " y=" + owner.floatY);
                                    // The button is shown visible at once. A null-listener
                                    // exception here is only printed, and success is still
                                    // reported below.
                                    UCGameSDK.defaultSDK().showFloatButton(this.activity, owner.floatX, owner.floatY, true);
                                  } catch (UCCallbackListenerNullException localUCCallbackListenerNullException) {
                                    localUCCallbackListenerNullException.printStackTrace();
                                  }

                                  this.callBack.initOnFinish("初始化成功", 0);
                                  break;
                          // A non-zero code reports failure without creating or showing the float
                          // button.
                          default:
                            this.callBack.initOnFinish("初始化失败", -1);
                          }
  }

  public void callback(int i, Object object) {
    onResult(i, (String) object);
  }
}
