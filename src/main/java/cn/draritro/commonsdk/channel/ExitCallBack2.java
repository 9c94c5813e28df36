package cn.draritro.commonsdk.channel;

import com.sandglass.game.interf.SGExitCallbackInf;

class ExitCallBack2 implements SGExitCallbackInf
{
	final SandglassSdk sdk;

	ExitCallBack2(SandglassSdk sandglassSdk)
	{
		sdk = sandglassSdk;
	}

	public void onExit()
	{
		sdk.callBack.exitViewOnFinish("游戏退出", 0);
	}

	public void onNo3rdExiterProvide()
	{
	}
}
