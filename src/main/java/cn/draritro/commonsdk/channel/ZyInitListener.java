/*
 * Receives the ZYGameManager init outcome for ZyscSdkChannel, and failure reports code -1 to the
 * game callback. Success repeats the SdkCenterManger setup that ZyscSdkChannel.init also performs,
 * with the same from id, debug and landscape settings. Only then does it report code 0, so the
 * game learns the init result through this listener alone.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkinitInfo;

import com.zhuoyou.pay.sdk.listener.ZYInitListener;

class ZyInitListener implements ZYInitListener {

	final ZyscSdkChannel channel;
	final CommonSdkInitInfo initInfo;

	ZyInitListener(ZyscSdkChannel channel, CommonSdkInitInfo initInfo) {
		this.channel = channel;
		this.initInfo = initInfo;
	}

	@Override
	public void iniFail(String s) {
		LogUtil.log("初始化失败 ZYGameManager");
        channel.callBack.initOnFinish("初始化失败,获取参数失败", -1);
	}

	@Override
	public void iniSuccess() {
		KkkinitInfo kkkinitInfo = new KkkinitInfo();
		// A value of -1 means no explicit from id was given, so the channel id from PhoneInfoUtil
		// is used.
		if (initInfo.getFromId3k() != -1) {
			kkkinitInfo.setFromId(initInfo.getFromId3k() + "");
		} else {
			kkkinitInfo.setFromId(PhoneInfoUtil.getChanleId(channel.activity) + "");
		}
		LogUtil.log("chanleId " + kkkinitInfo.getFromId());
		channel.setDebugMode(initInfo.isDebug());
		kkkinitInfo.setGameId(PhoneInfoUtil.getAppId(channel.activity) + "");
		kkkinitInfo.setLandS(initInfo.isLandScape());
		SdkCenterManger.getInstance().init(channel.activity, kkkinitInfo);
		LogUtil.log("初始化成功 ZYGameManager");
		channel.callBack.initOnFinish("初始化成功", 0);
	}
}
