/*
 * Runnable that UcSdkAdapter.submitExtendData starts on a new thread. It posts the extended role
 * data for the "uc" channel with the logged-in user id and the whole seconds since
 * UcSdkAdapter.loginTime, then sets PhoneInfoUtil.isFirst back to true.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

class UcLoginReportTask
  implements Runnable
{
  final Activity activity;
  final CommonSdkExtendData data;
  final UcSdkAdapter owner;

  UcLoginReportTask(UcSdkAdapter owner, Activity activity, CommonSdkExtendData data)
  {
    this.owner = owner;
    this.activity = activity;
    this.data = data;
  }

  public void run() {
    Looper.prepare();
    long loginingtime = System.currentTimeMillis() - UcSdkAdapter.loginTime;
    ServerApi.getInstance(this.activity).submitExtendData(CommonBackLoginInfo.getInstance().userId, this.data, loginingtime / 1000L + "", "uc");
    PhoneInfoUtil.isFirst = true;
    Looper.myLooper().quitSafely();
    Looper.loop();
  }
}
