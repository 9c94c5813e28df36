/*
 * Receives the result of SGGameProxy.reportOptData; an OK result leads to no further action.
 */
package cn.draritro.commonsdk.channel;

import com.sandglass.game.interf.SGReportDataBackInf;
import com.sandglass.game.model.SGResult;

final class ReportDataCallBack implements SGReportDataBackInf
{
	public void onCallBack(SGResult result)
	{
		if (result.isOK())
		{
		}
	}
}
