/*
 * Receives KGPlatform event notifications and turns them into channel state and host callbacks.
 * Login success and account switch both store the user and openId on KugouChannel. Both also build
 * session JSON in the shared CommonBackLoginInfo singleton from the channel's merchant id, app id
 * and key plus the user's token and time, then hand off to LoginManager. Other events report login
 * failure or charge completion, or show toasts.
 */
package cn.draritro.commonsdk.channel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.kugou.game.sdk.api.common.OnPlatformEventListener;
import com.kugou.game.sdk.api.common.User;
import com.kugou.game.sdk.api.online.KGPlatform;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏平台事件监听
 * 
 */
class KugouPlatformListener implements OnPlatformEventListener {
	final KugouChannel channel;
	/**
	 * Used only to show toasts.
	 */
	private Context context;
	
	public KugouPlatformListener(KugouChannel channel, Context context){
		this.channel = channel;
		this.context = context;
	}

	/**
	 * 将在该方法中接收到KGPlatform发出的各种回调通知
	 * 
	 * @param status
	 *            指明了回调通知类型
	 * @param data
	 *            附带的回调数据
	 */
	@Override
	public void onEventOccur(int status, Bundle data) {
		// Case order does not matter: each status runs its own branch, and unknown statuses are
		// ignored.
		switch (status) {
		case 1: // 用户登入成功
			channel.user = (User) data.getSerializable("extra_user"); // 附带的数据中将包含User信息
			KGPlatform.showWelcomeDialog(channel.activity); // 显示平台的欢迎对话框
			KGPlatform.sendEnterGameStatics("customRoleName",
					1, 1); // 向平台提交用户进入游戏事件
			KGPlatform.notifyGameInfoChanged(
					"customRoleName", 2);
			channel.showToolBar(); // 显示平台悬浮球
			KugouChannel.openId = channel.user.getOpenId();
			JSONObject jo = new JSONObject();
			try {
				jo.put("MerchantId", channel.merchantId);
				jo.put("AppId", channel.appId);
				jo.put("OpenId", KugouChannel.openId);
				jo.put("UnixTime", channel.user.getUnixTime());
				jo.put("token", channel.user.getToken());
				jo.put("platform_api_version", "2");
				jo.put("3KWAN_Appkey", channel.appKey);
				jo.put("channel", "kugou");
				jo.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
				CommonBackLoginInfo.getInstance().setSessionData(jo);
				CommonBackLoginInfo.getInstance().hasCheck = true;
				// This call is inside the try, so a JSONException skips the channel login and no
				// result is reported.
				LoginManager.loginWithChannel(channel.activity, KugouChannel.openId, "customRoleName", "kugou", channel.callBack);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			break;
		case 3: { // 用户切换账号成功
			LogUtil.log("切换账号成功");
			channel.user = (User) data.getSerializable("extra_user"); // 附带的数据中将包含User信息
			KugouChannel.openId = channel.user.getOpenId();
			// The host is told of the switch with code 4 before the new session is filled in.
			channel.callBack.ReloginOnFinish("切换账号成功", 4);
			// Mutates the shared singleton, marking it as a changed user with status 0 and using
			// the openId as both id and name.
			CommonBackLoginInfo loginInfo = CommonBackLoginInfo.getInstance();
			loginInfo.userId = KugouChannel.openId;
			loginInfo.statusCode = 0;
			loginInfo.isChangeUser = true;
			loginInfo.userName = KugouChannel.openId;
			loginInfo.timestamp = System.currentTimeMillis() + "";
			JSONObject jo1 = new JSONObject();
			try {
				jo1.put("MerchantId", channel.merchantId);
				jo1.put("AppId", channel.appId);
				jo1.put("OpenId", KugouChannel.openId);
				jo1.put("UnixTime", channel.user.getUnixTime());
				jo1.put("token", channel.user.getToken());
				jo1.put("platform_api_version", "2");
				jo1.put("3KWAN_Appkey", channel.appKey);
				jo1.put("channel", "kugou");
				jo1.put("game_id", PhoneInfoUtil.getGameId(channel.activity));
				CommonBackLoginInfo.getInstance().setSessionData(jo1);
				CommonBackLoginInfo.getInstance().hasCheck = true;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			// Runs outside the try, so the login proceeds even if building the session JSON
			// failed.
			LoginManager.startLogin(channel.activity, loginInfo, "kugou", channel.callBack);
			break;
		}
		case 2: // 用户登入失败
			String error = data.getString("extra_error_message"); // 登入失败的消息将在附带的数据中
			System.out.println("用户登入失败：" + error);
			// Reports code -1 through KugouChannel.notifyLoginFailed.
			channel.notifyLoginFailed();
			break;
		case 7: // 回到游戏
			// The toast text depends only on whether the platform still has a current user.
			if (KGPlatform.getCurrentUser() != null) {
				Toast.makeText(context, "退出sdk回到游戏", 
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, "退出sdk回到游戏(还未登录)", 
						Toast.LENGTH_SHORT).show();
			}
			break;
		case 4:// 重启游戏
			Log.d("demo", "即将重启游戏");
			break;
		case 5: // 注册成功
			Toast.makeText(context, "注册成功", 
					Toast.LENGTH_SHORT).show();
			break;
		case 6:{ // 充值完成
			// Recharge completion is reported as success with status 0, and no order or amount is
			// passed.
			channel.notifyChargeFinished();
			break;
		}
		default:
			break;
		}
	}
}
