/*
 * Maps the result of SGGameProxy.payUnFixed onto the game's charge callback, reporting code 0 for
 * an OK result and -2 otherwise.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.sandglass.game.interf.SGPayCallBackInf;
import com.sandglass.game.model.SGResult;

class UnfixedPayCallBack implements SGPayCallBackInf
{
	final SandglassSdk sdk;

	UnfixedPayCallBack(SandglassSdk sandglassSdk)
	{
		sdk = sandglassSdk;
	}

	public void onPay(SGResult sgResult)
	{
		if (sgResult.isOK())
		{
			LoginManager.notifyChargeResult(sdk.callBack, 0);
		}
		else
		{
			LoginManager.notifyChargeResult(sdk.callBack, -2);
		}
	}
}
