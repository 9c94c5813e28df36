/*
 * Stores the access token, Le user id and nickname from the SDK session on the adapter. It also
 * saves them with the app id and game id as session JSON for the back-end check. Login then
 * continues through LoginManager.loginWithHandler, whose result arrives at the adapter's
 * LeLoginHandler.
 */
package cn.draritro.commonsdk.channel;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.le.legamesdk.LeGameSDK;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class LeLoginListener implements LeGameSDK.LoginCallback {
    final LeAdapter adapter;

    LeLoginListener(LeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoginResult(HashMap sessionHashMap) {
        if (sessionHashMap != null) {// 正常情况：成功，token+uid
            adapter.accessToken = (String) sessionHashMap.get("access_token"); //乐视用户token
            adapter.letvUserId = (String) sessionHashMap.get("letv_uid");  //乐视用户id
            adapter.nickname = (String) sessionHashMap.get("nickname");//乐视用户昵称
            // The Le user id also serves as the common uid, which lets createOrder and
            // submitExtendData proceed.
            LeAdapter.uid = adapter.letvUserId;
            JSONObject jsonObject = new JSONObject();      //最后上传token给游戏服完成登录时，需要传递给服务器的参数
            try {
                jsonObject.put("client_id", adapter.appId);
                jsonObject.put("uid", adapter.letvUserId);
                jsonObject.put("access_token",adapter.accessToken);
                jsonObject.put("channel", "letv");
                jsonObject.put("game_id", PhoneInfoUtil.getGameId(adapter.activity));
                CommonBackLoginInfo.getInstance().setSessionData(jsonObject);

                CommonBackLoginInfo.getInstance().hasCheck = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This call is outside the try, so login continues even if building the JSON throws.
            LoginManager.loginWithHandler(adapter.activity, LeAdapter.uid, adapter.nickname,
                    "letv", adapter.callBack, adapter.handler);
        } else {//登录结果为空时，直接发送失败消息
            // Code 1 is not 200, so LeLoginHandler reports failure with -1.
            adapter.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onLoginQuit() {
        //用户关闭登录回调
    }
}
