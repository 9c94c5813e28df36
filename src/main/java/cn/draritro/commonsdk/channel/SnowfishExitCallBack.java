package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;

/** SDK退出框的结果；游戏的退出已由 exit 返回 false 确认 */
public class SnowfishExitCallBack
{
	final SnowfishSdk sdk;

	SnowfishExitCallBack(SnowfishSdk sdk)
	{
		this.sdk = sdk;
	}

	public void onSDKExit(boolean exited)
	{
		LogUtil.log("snowfish onSDKExit:" + exited);
	}
}
