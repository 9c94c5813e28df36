/*
 * Handles the Baidu float window's account-switch result. On success it stores the new uid, fills
 * the shared login info and session JSON, and restarts the server login through LoginManager. It
 * then asks the adapter's handler to show the float view again. Any other code reports a relogin
 * with code 1.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

class ChangeAccountResponse implements IResponse {
    final BaiduSdkAdapter owner;
    final Activity activity;

    ChangeAccountResponse(BaiduSdkAdapter owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    public void handleResult(int resultCode, String msg, Void newAccountInfo) {
        Log.i("123", "BDGameSDK.切换.onResponse");
        // -21 reports code 1 and then clears uid; -20 clears uid and falls through to the default,
        // which also reports 1. Every non-zero code therefore ends with code 1, but uid is cleared
        // only for -21 and -20.
        switch (resultCode) {
            case -21:
                owner.callBack.ReloginOnFinish("切换账号成功", 1);
                BaiduSdkAdapter.uid = null;
                break;
            case -20:
                BaiduSdkAdapter.uid = null;
            default:
                owner.callBack.ReloginOnFinish("切换账号成功", 1);
                break;
            case 0:
                BaiduSdkAdapter.uid = BDGameSDK.getLoginUid();
                // Code 4 reaches the game before the server login below runs.
                owner.callBack.ReloginOnFinish("切换账号成功", 4);
                CommonBackLoginInfo loginInfo = CommonBackLoginInfo.getInstance();
                // 切换后的账号data
                loginInfo.userId = BaiduSdkAdapter.uid;
                loginInfo.statusCode = 0;
                // Marked as a user change, with the uid also used as the user name and the current
                // time in milliseconds as the timestamp.
                loginInfo.isChangeUser = true;
                loginInfo.userName = BaiduSdkAdapter.uid;
                loginInfo.timestamp = System.currentTimeMillis() + "";
                // The session data holds the numeric app ID, the access token, the channel tag and
                // the game ID. If a put fails, it is neither stored nor flagged as checked, but
                // startLogin still runs.
                JSONObject json = new JSONObject();
                try {
                    json.put("AppID", Integer.valueOf(owner.appKeys[0]));
                    json.put("AccessToken", BDGameSDK.getLoginAccessToken());
                    json.put("channel", "duoku");
                    json.put("game_id",
                            PhoneInfoUtil.getGameId(BaiduSdkAdapter.currentActivity));
                    CommonBackLoginInfo.getInstance().setSessionData(json);
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LoginManager.startLogin(activity, loginInfo, "duoku",
                        owner.callBack);
                Message msg2 = new Message();
                msg2.what = 1234;
                // Message 1234 makes GameHandler show the float view on the handler's thread.
                owner.handler.sendMessage(msg2);
                break;
        }
    }

    @Override
    public void onResponse(int resultCode, String resultDesc, Object extraData) {
        handleResult(resultCode, resultDesc, (Void) extraData);
    }
}
