/*
 * Tells the game to finish exiting with code 0 when SGGameProxy confirms exit; the no-exit-view
 * case does nothing.
 */
package cn.draritro.commonsdk.channel;

import com.sandglass.game.interf.SGExitCallbackInf;

class SandglassExitCallBack implements SGExitCallbackInf
{
	final SandglassSdk sdk;

	SandglassExitCallBack(SandglassSdk sandglassSdk)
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
