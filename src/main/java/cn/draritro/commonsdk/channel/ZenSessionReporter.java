/*
 * As a Runnable it gives its thread a Looper and sends ZenGamePlugin.userId, the role data and the
 * elapsed time under the "zen" channel. It then sets PhoneInfoUtil.isFirst and lets the thread
 * end.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Looper;

import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

/**
 * 上传角色信息及登录后的时长(秒)
 */
class ZenSessionReporter implements Runnable {
	   final Activity activity;
	 final CommonSdkExtendData extendData;
	 final ZenGamePlugin owner;
	ZenSessionReporter(ZenGamePlugin owner, Activity activity, CommonSdkExtendData extendData) {
		this.owner = owner;
		this.activity = activity;
		this.extendData = extendData;
	}
	@Override
	public void run() {
		Looper.prepare();
		// loginTime is static on ZenGamePlugin, so 61000 ms after login the upload carries "61".
		long duration = System.currentTimeMillis() - ZenGamePlugin.loginTime;
		ServerApi.getInstance(activity).submitExtendData(ZenGamePlugin.userId, extendData, duration / 1000 + "", "zen");
		PhoneInfoUtil.isFirst=true;
		Looper.myLooper().quitSafely();
		Looper.loop();
	}
}
