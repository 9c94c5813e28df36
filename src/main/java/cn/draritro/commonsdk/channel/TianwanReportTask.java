/*
 * Runnable that submits a player's extended role data to the game server for the "tianwan"
 * channel. It uses TianwanSdkChannel.uid and the whole seconds elapsed since
 * TianwanSdkChannel.loginTime, then sets PhoneInfoUtil.isFirst back to true.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class TianwanReportTask implements Runnable
{
  final Activity activity;
  final CommonSdkExtendData data;
  final TianwanSdkChannel host;

  TianwanReportTask(TianwanSdkChannel paramTianwanSdkChannel, Activity paramActivity, CommonSdkExtendData paramCommonSdkExtendData)
  {
    this.host = paramTianwanSdkChannel;
    this.activity = paramActivity;
    this.data = paramCommonSdkExtendData;
  }


  public void run() { 
                                  // This gives the thread a Looper for code called here that needs
                                  // one. Calling quitSafely before loop() makes loop() return at
                                  // once, so the thread can finish.
                                  Looper.prepare();
                                  // The elapsed milliseconds are divided by 1000 and sent as text,
                                  // so 125400 ms becomes "125".
                                  long l = System.currentTimeMillis() - TianwanSdkChannel.loginTime;
                                  ServerApi.getInstance(this.activity).submitExtendData(TianwanSdkChannel.uid, this.data, l / 1000L + "", "tianwan");
                                  PhoneInfoUtil.isFirst = true;
                                  Looper.myLooper().quitSafely();
                                  Looper.loop();
                                  return; 
  }

}
