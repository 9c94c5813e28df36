/*
 * Handles the UC SDK login result. On code 0 it builds a JSON session object from the UC session
 * id, cpId, gameId, serverId, game_id and channel "uc", stores it with hasCheck set, and hands
 * control to LoginManager for the channel login. Codes -10 and -600 are passed to the adapter as
 * login states -1 and 2.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

import org.json.JSONException;
import org.json.JSONObject;

class UcLoginCallback
  implements UCCallbackListener
{
  final UcSdkAdapter owner;

  UcLoginCallback(UcSdkAdapter owner)
  {
    this.owner = owner;
  }

  public void onLoginResult(int code, String msg)
  {
    if (code == 0)
    {
      JSONObject jsobj = new JSONObject();
      try {
        jsobj.put("sid", UCGameSDK.defaultSDK().getSid());
        jsobj.put("cpId", PhoneInfoUtil.getCPID(owner.activity));
        jsobj.put("gameId", PhoneInfoUtil.getAppId(owner.activity));
        jsobj.put("channelId", "0");
        jsobj.put("serverId", PhoneInfoUtil.getServiceID(owner.activity));
        jsobj.put("channel", "uc");
        jsobj.put("game_id", PhoneInfoUtil.getGameId(owner.activity));
         // The session data and check flag are set before loginWithChannel runs, because that call
         // receives only empty account and password strings plus the channel name.
         CommonBackLoginInfo.getInstance().setSessionData(jsobj);
         CommonBackLoginInfo.getInstance().hasCheck = true;
         LoginManager.loginWithChannel(owner.activity, "", "", "uc", owner.callBack);
      } catch (JSONException localJSONException) {
        localJSONException.printStackTrace();
      }
    }

    if (code == -10)
    {
      owner.notifyLoginState(-1);
    }

    if (code == -600)
    {
      owner.notifyLoginState(2);
    }
  }



  public void callback(int i, Object object)
  {
    onLoginResult(i, (String) object);
  }
}
