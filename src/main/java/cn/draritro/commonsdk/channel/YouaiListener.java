/*
 * Receives the Youai SDK's event callbacks for the "syb" channel. Only the login event acts: it
 * takes the token, timestamp and open id from the intent, stores session data in the
 * CommonBackLoginInfo singleton and hands the open id to LoginManager. Pay, exit and error events
 * only write log output.
 */
package cn.draritro.commonsdk.channel;

import android.content.Intent;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.youai.sdk.YouaiSDK;
import com.youai.sdk.YouaiSDKEventsListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回调监听类
 * 
 *
 */
class YouaiListener implements YouaiSDKEventsListener{
	
	final YouaiSdk sdk;
	
	YouaiListener(YouaiSdk youaiSdk) {
		this.sdk = youaiSdk;
	}

	@Override
	public void onEventDispatch(int eventType, Intent SDKEvent) {
		if (eventType == YouaiSDK.LOGIN_ACTION_CODE) {
        	System.out.println("........login ok..........");
    		// The signature and timestamp are read as strings and placed under "sign" and
    		// "Timestamp".
    		String sy_sign = SDKEvent.getStringExtra("token");
    		String sy_unix_time = SDKEvent.getStringExtra("timestamp");
    		// The static openId gates YouaiSdk's createOrder, submitExtendData and setFloatView.
    		YouaiSdk.openId = SDKEvent.getStringExtra("open_id");
    		JSONObject sessionData = new JSONObject();
    		try {
    			sessionData.put("sign", sy_sign);
    			sessionData.put("Timestamp", sy_unix_time);
    			sessionData.put("openId", YouaiSdk.openId);
    			sessionData.put("channel", "syb");
    			sessionData.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
    			CommonBackLoginInfo.getInstance().setSessionData(sessionData);
    			// Because this call is inside the try, a JSONException above skips it and no login
    			// result is reported.
    			LoginManager.loginWithChannel(sdk.activity, YouaiSdk.openId, YouaiSdk.openId, "syb", sdk.callBack);
			} catch (JSONException e) {
				e.printStackTrace();
			}
    		
        }else if (eventType == YouaiSDK.PAY_ACTION_CODE) {
        	System.out.println("........pay ok..........");
    		String pay_oid = SDKEvent.getStringExtra("order_id");
		}else if (eventType == YouaiSDK.EXIT_ACTION_CODE){
			System.out.println("........exit app?..........");
		}else if (eventType == YouaiSDK.ERROR_ACTION_CODE) {
			System.out.println("........has error..........");
			// Only the SDK's "err_msg" extra is logged; nothing is reported to the callback.
			LogUtil.log("err_msg = "+SDKEvent.getStringExtra("err_msg"));
		}
	}

}
