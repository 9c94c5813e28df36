/*
 * Parses the WinAds login result as JSON. It copies appid, gameuserid and username into
 * WinAdsChannel for each key that is present. It then starts the common login under "ddle" with
 * the static userId and userName.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;

import com.plugin.interfaces.SDKListener;

import org.json.JSONException;
import org.json.JSONObject;

class WinAdsLoginListener implements SDKListener {
    final WinAdsChannel channel;

    WinAdsLoginListener(WinAdsChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onFinish(Object o) {
        try {
            LogUtil.log("登陆json---"+o.toString());
            JSONObject json = new JSONObject(o.toString());
            // A missing key leaves the earlier value in place, so a reply without gameuserid keeps
            // the previous static userId, which is empty before any login.
            if(json.has("appid")){
                channel.appId=json.getString("appid");

            }
            if(json.has("gameuserid")){
                WinAdsChannel.userId=json.getString("gameuserid");

            }
            if(json.has("username")){
                channel.userName=json.getString("username");

            }
            LogUtil.log("登陆json---"+json);
            LoginManager.loginWithChannel(channel.activity, WinAdsChannel.userId, channel.userName, "ddle",channel.callback);

        } catch (JSONException e) {
            // Invalid JSON is only printed; loginWithChannel is then never called and no login
            // result is sent.
            e.printStackTrace();
        }

    }
}
