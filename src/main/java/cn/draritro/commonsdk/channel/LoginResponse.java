/*
 * Processes the Baidu login result for BaiduSdkAdapter. On success it copies the SDK uid into the
 * shared static field and stores session JSON with the numeric app ID, access token, channel tag
 * and game ID. It then starts the channel login, passing the uid twice, and posts message 1234 so
 * the float view appears. Cancel (-20) reports 2 through notifyResult and every other code reports
 * -1.
 */
package cn.draritro.commonsdk.channel;

import android.os.Message;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;

import org.json.JSONException;
import org.json.JSONObject;

class LoginResponse implements IResponse {
    final BaiduSdkAdapter owner;

    LoginResponse(BaiduSdkAdapter owner) {
        this.owner = owner;
    }

    public void handleResult(int resultCode, String msg, Void extraData) {
        switch (resultCode) {
            case 0:
                LogUtil.log("登录成功");
                BaiduSdkAdapter.uid = BDGameSDK.getLoginUid();
                JSONObject json = new JSONObject();
                try {
                    json.put("AppID", Integer.valueOf(owner.appKeys[0]));
                    json.put("AccessToken", BDGameSDK.getLoginAccessToken());
                    json.put("channel", "duoku");
                    json.put("game_id",
                            PhoneInfoUtil.getGameId(BaiduSdkAdapter.currentActivity));
                    // If any put fails, the session data is neither stored nor flagged, but the
                    // channel login below still runs.
                    CommonBackLoginInfo.getInstance().setSessionData(json);
                    CommonBackLoginInfo.getInstance().hasCheck = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LoginManager.loginWithChannel(BaiduSdkAdapter.currentActivity, BaiduSdkAdapter.uid,
                        BaiduSdkAdapter.uid, "duoku", owner.callBack);
                Message msg1 = new Message();
                msg1.what = 1234;
                // Message 1234 makes GameHandler show the float view on the handler's thread.
                owner.handler.sendMessage(msg1);
                break;
            case -20:
                LogUtil.log("取消登录");
                owner.notifyResult(2);
                break;
            default:
                LogUtil.log("登录失败");
                owner.notifyResult(-1);
                break;
        }
    }

    @Override
    public void onResponse(int resultCode, String msg, Object extraData) {
        handleResult(resultCode, msg, (Void) extraData);
    }
}
