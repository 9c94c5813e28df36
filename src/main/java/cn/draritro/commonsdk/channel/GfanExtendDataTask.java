package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/** 机锋角色数据上报 */
class GfanExtendDataTask implements Runnable {
	final GfanSdk sdk;
	final CommonSdkExtendData data;
	final Activity activity;

	GfanExtendDataTask(GfanSdk sdk, CommonSdkExtendData data, Activity activity) {
		this.sdk = sdk;
		this.data = data;
		this.activity = activity;
	}

	@Override
	public void run() {
		Looper.prepare();
		long seconds = (System.currentTimeMillis() - GfanSdk.loginTimeMillis) / 1000;
		if (sdk.user != null && data != null) {
			ServerApi.getInstance(activity).submitExtendData(sdk.user.getUid() + "", data, seconds + "", "gfan");
		}
		PhoneInfoUtil.isFirst = true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
