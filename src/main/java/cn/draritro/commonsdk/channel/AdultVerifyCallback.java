/*
 * Takes the result of an adult-verification query from the 360 game SDK and forwards the raw
 * string to the owning adapter's callback. It reports code 0 for any non-empty result and -1 for a
 * null or empty one.
 */
package cn.draritro.commonsdk.channel;

import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import cn.draritro.commonsdk.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdultVerifyCallback
  implements IDispatcherCallback
{
  final Qihoo360SdkAdapter owner;

  AdultVerifyCallback(Qihoo360SdkAdapter owner)
  {
    this.owner = owner;
  }

  public void onFinished(String result)
  {
    LogUtil.log("getAdult" + result);
    if (!TextUtils.isEmpty(result))
    {
      try
      {
        JSONObject jsobj = new JSONObject(result);
        int error_code = jsobj.getInt("error_code");
        if (error_code == 0)
        {
          JSONObject content = jsobj.getJSONObject("content");
          JSONArray ret = content.getJSONArray("ret");
          JSONObject retJSONObject = ret.getJSONObject(0);
          retJSONObject.getInt("status");
        }
      }
      catch (JSONException e)
      {
        e.printStackTrace();
      }
      // This line runs even when parsing threw or error_code was non-zero, so any non-empty reply
      // is passed on with code 0.
      this.owner.callBack.getAdultOnFinish(result, 0);
    }
    else
    {
      this.owner.callBack.getAdultOnFinish(result, -1);
    }
  }


}
