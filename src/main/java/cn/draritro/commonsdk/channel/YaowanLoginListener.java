/*
 * Completes a Yaowan login. On result 0 it stores the platform uid in the adapter's shared static
 * field, builds a signed session record for the common back end, logs in to the common server and
 * shows the Yaowan float menu. Any other result reports a failed login through the adapter.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;
import cn.draritro.commonsdk.util.SignUtil;

import com.yw.platform.YWCallBackListener;
import com.yw.platform.YWPlatform;

import org.json.JSONObject;

class YaowanLoginListener extends YWCallBackListener.OnLoginProcessListener {
    final YaowanSdkAdapter adapter;
    final Activity activity;
    YaowanLoginListener(YaowanSdkAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void finishLoginProcess(int resultCode) {
        switch (resultCode) {
            case 0:
                YaowanSdkAdapter.uid = ""+YWPlatform.getInstance().ywGetUid();
                JSONObject data = new JSONObject();
                try {
                    // The same ts string goes into both the ts field and the signed string, so the
                    // two always match.
                    String ts = System.currentTimeMillis()+"";
                    data.put("sessionid","1");

                    data.put("uid",YaowanSdkAdapter.uid);
                    data.put("appid",PhoneInfoUtil.getAppIdSting(activity));
                    data.put("ts",ts);
                    // The signed string joins the literal session id "1", the uid, the app id, ts
                    // and the app key in that order, with no separators; the key itself is not put
                    // into data.
                    data.put("sign", SignUtil.sign("1"+YaowanSdkAdapter.uid+PhoneInfoUtil.getAppIdSting(activity)+ts+PhoneInfoUtil.getAppkey(activity)));
                    data.put("channel","yaowan");
                    data.put("game_id",PhoneInfoUtil.getGameId(adapter.activity));
                    CommonBackLoginInfo.getInstance().setSessionData(data);
                } catch (Exception e) {
                }
                LoginManager.loginWithChannel(activity,YaowanSdkAdapter.uid,"","yaowan",adapter.callBack);

                YWPlatform.getInstance().ywFloatMenuView(activity);

                break;
            default:
                adapter.notifyLoginFailed();
                break;
        }
    }
}
