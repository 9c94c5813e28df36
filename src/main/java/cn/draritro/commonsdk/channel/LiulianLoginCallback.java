/*
 * Handles Liulian login codes. Code 210 stores a session object with the sid, the channel name
 * "ll" and the game id in CommonBackLoginInfo, then hands off to LoginManager with the channel's
 * handler. Code 211 reports -1, and other codes are ignored.
 */
package cn.draritro.commonsdk.channel;

import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.cd.ll.game.sdk.SDKCallBackListener;

import org.json.JSONObject;

class LiulianLoginCallback implements SDKCallBackListener {
    final LiulianChannel channel;

    LiulianLoginCallback(LiulianChannel liulianchannel) {
        channel = liulianchannel;
    }

    public void callBack(int i, String s) {
        Log.i("commonsdk", "login.callBack()");
        if (i == 210) {
            Log.i("commonsdk", "login.callBack()  SDKStatusCode.LOGIN_SUCCESS");
            try {
                // The SDK's reply must be JSON with a sid field; if parsing fails, the exception
                // is only logged.
                String s1 = (new JSONObject(s)).getString("sid");
                JSONObject jsonobject = new JSONObject();
                jsonobject.put("sid", s1);
                jsonobject.put("channel", "ll");
                jsonobject.put("game_id", PhoneInfoUtil.getGameId(LiulianChannel.currentActivity));
                CommonBackLoginInfo.getInstance().hasCheck = true;
                CommonBackLoginInfo.getInstance().setSessionData(jsonobject);
            } catch (Exception exception) {
                Log.i("commonsdk", "login.callBack()  LOGIN_SUCCESS.Exception");
            }
            // Runs even when the session could not be stored, because the catch above does not
            // return; the handler given here is LiulianHandler, which treats message 200 as
            // success.
            LoginManager.loginWithHandler(LiulianChannel.currentActivity, "", "", "ll", channel.callBack, channel.handler);
        } else if (i == 211) {
            Log.i("commonsdk", "login.callBack()  SDKStatusCode.LOGIN_ERROR");
            LoginManager.notifyLoginResult(LiulianChannel.currentActivity, channel.callBack, -1);
            return;
        }
    }
}
