/*
 * Receives the Hi platform's event callbacks for the ribao channel and turns them into results on
 * the shared RibaoSdk callback. A login event fills RibaoSdk's user fields, stores session data in
 * the CommonBackLoginInfo singleton, then hands the user to LoginManager. Login failure and
 * payment success are passed on as result codes, and an account switch is reported through
 * ReloginOnFinish. Event type 4 only logs, and any unknown type is ignored.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.hiyou.game.sdk.api.common.OnPlatformEventListener;
import com.hiyou.game.sdk.api.common.User;
import com.hiyou.game.sdk.api.online.HiPlatform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册用户行为的事件监听
 * 
 * 例如：登录，切换账号，充值行为等等
 * 
 *
 */
class RibaoEventListener implements OnPlatformEventListener {

	/**
	 * Shared adapter: handlers read its activity, callBack, merchantId and appId, and the login
	 * case writes its userId and nickName.
	 */
	final RibaoSdk sdk;

    public RibaoEventListener(RibaoSdk ribaoSdk,Context context) {
		this.sdk = ribaoSdk;
        this.context = context;
    }
    
    private Context context;
    

    @Override
    public void onEventOccur(int eventType, Bundle extra) {
        // Event codes 1 to 5 map to login, login failure, account switch, restart notice and
        // payment success, as the case comments say.
        switch (eventType) {
            case 1:
                // do things when a user login the sdk.
                try {
					// If the bundle holds no "extra_user", the resulting exception is caught by
					// the outer catch and no login result is reported at all.
					User user = (User) extra.getSerializable("extra_user");
					// userId is static, so RibaoSdk and RibaoStatsTask see it; a non-empty value
					// is what lets createOrder and submitExtendData proceed.
					RibaoSdk.userId = user.getUserId();
					sdk.nickName = user.getNickName();
					JSONObject sessionData = new JSONObject();
					try {
						sessionData.put("MerchantId", sdk.merchantId);
						sessionData.put("AppId", sdk.appId);
						sessionData.put("OpenId", RibaoSdk.userId);
						sessionData.put("UnixTime", user.getUnixTime());
						sessionData.put("channel", "ribao");
						sessionData.put("game_id", PhoneInfoUtil.getGameId(sdk.activity));
						// Session data is stored, and hasCheck is set, before loginWithChannel
						// runs.
						CommonBackLoginInfo.getInstance().setSessionData(sessionData);
						CommonBackLoginInfo.getInstance().hasCheck = true;
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Runs even if building the session JSON failed, because the inner catch only
					// covers those puts.
					LoginManager.loginWithChannel(sdk.activity, RibaoSdk.userId, sdk.nickName, "ribao", sdk.callBack);
					HiPlatform.showWelcomeDialog(sdk.activity);
				} catch (Exception e) {
					e.printStackTrace();
				}
                break;
            case 2:
                // do things when fail to login
            	try {
            		// A login failure is reported with code -1.
            		LoginManager.notifyLoginResult(sdk.activity, sdk.callBack, -1);
				} catch (Exception e) {
					e.printStackTrace();
				}
                break;
            case 3:
                // do things when the user switches the account 
                try {
					Log.d("123", "切换账号成功");
					// An account switch is reported as finished with code 1; no user fields are
					// refreshed here.
					sdk.callBack.ReloginOnFinish("切换成功", 1);
				} catch (Exception e) {
					e.printStackTrace();
				}
                break;
            case 4:
            	try {
                    Log.d("123", "即将重启游戏");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                // payment succeeded
            	try {
            		// Payment success is reported with code 0.
            		LoginManager.notifyChargeResult(sdk.callBack, 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
                break;
            default:
                return;
        }
    }
}
