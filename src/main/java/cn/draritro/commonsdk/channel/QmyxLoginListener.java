/*
 * Handles the channel SDK's login result. On code 1 it fetches the session id, builds session JSON
 * with the channel's c_game_id and the app's game id, and stores it in CommonBackLoginInfo. It
 * then starts LoginManager.loginWithHandler, whose outcome reaches the adapter's QmyxLoginHandler.
 * Code 3 reports -1 directly, -600 only prints, and other codes do nothing.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.haobangnet.gamesdk.QMYXCallbackListener;
import com.haobangnet.gamesdk.QMYXSDK;

import org.json.JSONException;
import org.json.JSONObject;

class QmyxLoginListener implements QMYXCallbackListener {

	final QmyxSdkAdapter owner;
	final Activity activity;
	
	QmyxLoginListener(QmyxSdkAdapter owner, Activity activity) {
		this.owner = owner;
		this.activity = activity;
	}
	
	@Override
	public void callback(int reqcode, Object data) {
		this.onLoginResult(reqcode, (String) data);
	}
	
	/**
	 * 处理SDK登录结果
	 * @param code int	 登录返回码  1 - 成功， 3 - 失败， -600 - 退出
	 * @param message String    登录返回信息
	 */
	public void onLoginResult(int code, String message) {
        switch(code) {
	        case 1:
	        {
	        	System.out.println("java login SUCCESS...");
	        	
	        	//得到sessionid，用于设置服务器登录验证数据
	        	String session_id = QMYXSDK.getSessionId();

	            LogUtil.log("sessionid = " + session_id);
	            JSONObject jsonObject = new JSONObject();
	            try {
					jsonObject.put("session_id", session_id);
					jsonObject.put("c_game_id", owner.cGameId);
					jsonObject.put("channel", "qmyx");
					jsonObject.put("game_id", PhoneInfoUtil.getGameId(activity));
					CommonBackLoginInfo.getInstance().setSessionData(jsonObject);
					CommonBackLoginInfo.getInstance().hasCheck = true;
					// The id and name are empty here; QmyxLoginHandler later takes the user id
					// from CommonBackLoginInfo.
					LoginManager.loginWithHandler(owner.activity, "", "", "qmyx", owner.callBack, owner.loginHandler);
				} catch (JSONException e) {
					// On a JSONException no login call is made, so the callback receives nothing.
					e.printStackTrace();
				}

            	break;
            }
            
	        case 3:
	        {
	        	LoginManager.notifyLoginResult(owner.activity, owner.callBack, -1);
	        	break;
	        }
	            
	        case -600:
	        {
	        	System.out.println("java login exit...");
	            break;
	        }
        }
    }
}
