/*
 * Receives the result of SandglassSdk.initServer; both success and failure are ignored, and
 * nothing is reported.
 */
package cn.draritro.commonsdk.channel;

import android.os.Bundle;

import com.sandglass.game.interf.SGCommonResult;
import com.sandglass.game.model.SGResult;

class ServerInitCallBack extends SGCommonResult
{
	final SandglassSdk sdk;

	ServerInitCallBack(SandglassSdk sandglassSdk)
	{
		sdk = sandglassSdk;
	}

	public void onComplete(SGResult sgResult, Bundle bundle)
	{
	}
}
