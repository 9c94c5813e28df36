/*
 * Runs when the splash opened by YyhuiChannelSdk.init ends. It initialises the payment SDK with
 * the stored appId and only then reports init success to the game.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.appchina.usersdk.SplashListener;
import com.iapppay.mpay.ifmgr.SDKApi;

class SplashCallback implements SplashListener {

	final YyhuiChannelSdk outer;

	SplashCallback(YyhuiChannelSdk outer) {
		this.outer = outer;
	}

	@Override
	public void onAnimOver() {
		LogUtil.log("appid---" + outer.appId);
		
		SDKApi.init(outer.activity, 1,
				outer.appId);

		outer.callBack.initOnFinish("初始化成功", 0);

	}

}
