/*
 * Receives proxy login and logout events for SandglassSdk. On a successful proxy login it packs
 * the proxy's message with the app key, channel and game id into CommonBackLoginInfo. It then asks
 * LoginManager to verify the login, and the outcome is posted to sdk.handler for LoginHandler.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sandglass.game.interf.SGUserListenerInf;
import com.sandglass.game.model.SGResult;

import org.json.JSONException;
import org.json.JSONObject;

class SandglassUserListener implements SGUserListenerInf
{
	final SandglassSdk sdk;

	SandglassUserListener(SandglassSdk sandglassSdk)
	{
		sdk = sandglassSdk;
	}

	public void onLogin(SGResult sgResult)
	{
		// A failed proxy login is not reported to the game here.
		if (sgResult.isOK())
		{
			String sgdata = sgResult.getMsg();
			JSONObject acount = new JSONObject();
			try
			{
				acount.put("3KWAN_Appkey", sdk.appKey);
				acount.put("data", sgdata);
				acount.put("channel", "linyou");
				acount.put("game_id", PhoneInfoUtil.getGameId(SandglassSdk.currentActivity));
				CommonBackLoginInfo.getInstance().setSessionData(acount);
				CommonBackLoginInfo.getInstance().hasCheck = true;

				LoginManager.loginWithHandler(SandglassSdk.currentActivity, "", "", "linyou", sdk.callBack, sdk.handler);
			}
			catch (JSONException e)
			{
				// A JSON error skips the LoginManager call, so no login result is sent.
				e.printStackTrace();
			}
		}
	}

	public void onLogout(SGResult sgResult)
	{
		// A failed logout produces no callback.
		if (sgResult.isOK())
		{
			sdk.callBack.ReloginOnFinish("注销成功", 0);
			Log.e("commonsdk", "注销成功");
		}
	}
}
