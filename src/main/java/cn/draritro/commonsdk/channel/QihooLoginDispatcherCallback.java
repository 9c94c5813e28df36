/*
 * Passes the 360 login dispatcher's result string to its adapter: a non-empty result is logged and
 * handed to onLoginResult, while an empty or null one is reported through notifyResult as code 2.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import cn.draritro.commonsdk.util.LogUtil;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

final class QihooLoginDispatcherCallback implements IDispatcherCallback {
	final Qihoo360SdkAdapter owner;
	QihooLoginDispatcherCallback(Qihoo360SdkAdapter qihoo360SdkAdapter) {
		owner=qihoo360SdkAdapter;
    }
	@Override
	public void onFinished(String arg0) {
		if (!TextUtils.isEmpty(arg0)) {
			LogUtil.log(arg0, "commonSDK");
			owner.onLoginResult(arg0);
		} else {
			owner.notifyResult(2);
		}
	}
	
}
