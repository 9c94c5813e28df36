/*
 * Completes SandglassSdk.init by reporting success code 0 or failure code -1 to the game. It also
 * sets the shared initialized flag that login, pay, initServer and checkUpdate test.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sandglass.game.interf.SGCommonResult;
import com.sandglass.game.model.SGResult;

class InitResultCallBack extends SGCommonResult
{
	final SandglassSdk sdk;

	InitResultCallBack(SandglassSdk sandglassSdk)
	{
		sdk = sandglassSdk;
	}

	public void onComplete(SGResult sgResult, Bundle bundle)
	{
		// A null result counts as failure.
		if (sgResult != null && sgResult.isOK())
		{
			sdk.callBack.initOnFinish("初始化成功", 0);
			SandglassSdk.initialized = true;
		}
		else
		{
			sdk.callBack.initOnFinish("初始化失败,获取参数失败", -1);
			SandglassSdk.initialized = false;
		}
	}
}
