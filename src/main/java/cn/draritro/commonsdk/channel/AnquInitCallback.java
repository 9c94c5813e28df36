/*
 * Handles the SDK's init result. On code 1 it turns SDK debug mode on, registers the channel's
 * logout listener and then reports success with 0; on -20 it reports -1. Any other code produces
 * no report.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import com.diannaoban.sdk.AnquGameSDK;
import com.diannaoban.sdk.iface.AnquCallbackListener;

class AnquInitCallback implements AnquCallbackListener {
	final AnquChannel channel;
	AnquInitCallback(AnquChannel channel) {
		this.channel = channel;
	}

	public void onInitResult(int code,String msg) {
		// 处理初始化结果
		// 参数code: 1 初始化成功 ; -20 初始化失败
		// 参数msg: 对应code参数,返回相应的信息
		Log.e("AnquGameSDK", "AnquGameSDK初始化接口返回的数据- msg:"+msg+",code:"+code+"\n");

		switch (code) {

			case 1:	// 初始化成功

				// 设置是否为调试模式
				String isdebug = "true";	// true开启调试，false为关闭调试模式
				AnquGameSDK.defaultSDK().setIsdebugmode(Boolean.parseBoolean(isdebug));

				// 设置登出回调接口
				try {
					// Registered before success is reported, so logouts started by the SDK also
					// reach AnquLogoutCallback.
					AnquGameSDK.defaultSDK().setLogoutCallbackListener(channel.logoutListener);
				} catch (Exception e) {

					e.printStackTrace();
				}

				channel.callback.initOnFinish("初始化成功", 0);


				break;

			case -20:	// 初始化失败

				channel.callback.initOnFinish("初始化失败,获取参数失败", -1);
				break;
		}
	}

	@Override
	public void callback(int status, Object data) {

		onInitResult(status, (String) data);
	}
}
