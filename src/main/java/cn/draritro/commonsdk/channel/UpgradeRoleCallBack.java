/*
 * Receives role create and upgrade results from SGGameProxy; both callbacks do nothing.
 */
package cn.draritro.commonsdk.channel;

import com.sandglass.game.interf.SGRoleOptCallBackInf;
import com.sandglass.game.model.SGResult;

final class UpgradeRoleCallBack implements SGRoleOptCallBackInf
{
	public void onCreate(SGResult result)
	{
	}

	public void onUpgrade(SGResult result)
	{
	}
}
