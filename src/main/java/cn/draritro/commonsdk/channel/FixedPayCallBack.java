/*
 * Maps the result of SGGameProxy.payFixed onto the game's charge callback: an OK result reports
 * code 0 through LoginManager, and anything else reports code -2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LoginManager;

import com.sandglass.game.interf.SGPayCallBackInf;
import com.sandglass.game.model.SGResult;

class FixedPayCallBack implements SGPayCallBackInf
{
	final SandglassSdk sdk;

	FixedPayCallBack(SandglassSdk sandglassSdk)
	{
		sdk = sandglassSdk;
	}

	public void onPay(SGResult sgResult)
	{
		if (sgResult.isOK())
		{
			// 对玩家的充值操作已完成。
			LoginManager.notifyChargeResult(sdk.callBack, 0);
		}
		else
		{
			LoginManager.notifyChargeResult(sdk.callBack, -2);
		}
	}
}
