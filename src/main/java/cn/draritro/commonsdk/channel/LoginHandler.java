/*
 * Handles the server login outcome for SandglassSdk: message 200 means success, and any other code
 * means failure.
 */
package cn.draritro.commonsdk.channel;

import android.os.Handler;
import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;

import com.sandglass.game.SGGameProxy;

class LoginHandler extends Handler
{
	final SandglassSdk sdk;

	LoginHandler(SandglassSdk sandglassSdk)
	{
		sdk = sandglassSdk;
	}

	@Override
	public void handleMessage(Message msg)
	{
		// On success the user id is read from CommonBackLoginInfo and given to the proxy as both
		// uid and name. The game server is then initialised and the login finished before the
		// float menu is shown.
		if (msg.what == 200)
		{
			CommonBackLoginInfo infoBack = CommonBackLoginInfo.getInstance();
			SandglassSdk.userId = infoBack.userId;
			SGGameProxy.instance().setUid(SandglassSdk.userId);
			SGGameProxy.instance().setUName(SandglassSdk.userId);
			sdk.initServer();

			LoginManager.finishLogin(SandglassSdk.currentActivity, SandglassSdk.userId, SandglassSdk.userId, sdk.callBack);
			SGGameProxy.instance().showFloatMenu(SandglassSdk.currentActivity);
		}
		else
		{
			// Any other message code reports login code -1 and hides the float menu.
			LoginManager.notifyLoginResult(SandglassSdk.currentActivity, sdk.callBack, -1);
			SGGameProxy.instance().hideFloatMenu(SandglassSdk.currentActivity);
		}
	}
}
