package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/** 上报角色数据 */
class SnowfishExtendDataRunnable implements Runnable
{
	final SnowfishSdk sdk;
	final Activity activity;
	final CommonSdkExtendData data;

	SnowfishExtendDataRunnable(SnowfishSdk sdk, Activity activity, CommonSdkExtendData data)
	{
		this.sdk = sdk;
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run()
	{
		long seconds = (System.currentTimeMillis() - SnowfishSdk.loginTime) / 1000;
		ServerApi.getInstance(activity).submitExtendData(SnowfishSdk.userId, data, seconds + "", "linyouyj");
		PhoneInfoUtil.isFirst = true;
	}
}
