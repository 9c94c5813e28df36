/*
 * Reacts to Tianwan SDK initialisation. It logs each status, and on status 100 it opens the
 * Tianwan login on the channel's current activity. Other statuses are only logged.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

import com.tmgame.TMCallBackListener;

class TianwanInitCallback implements TMCallBackListener {
	final TianwanSdkChannel owner;

	TianwanInitCallback(TianwanSdkChannel tianwanSdkChannel) {
		owner = tianwanSdkChannel;
	}

	@Override
	public void callback(int statuscode, String msg) {
		LogUtil.log("SDK初始化接口返回数据statuscode:" + statuscode + " msg:" + msg);
		switch (statuscode) {
		case 100: // 初始化成功
			LogUtil.log("chushihuachengg");
			owner.openLogin(owner.activity);
			break;
		}
	}

}
