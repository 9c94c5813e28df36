/*
 * Runs the SDK's login flows and reports login and charge results. Each login entry point stores
 * the activity, channel and callback in static fields and fills the shared CommonBackLoginInfo
 * singleton. It then submits a ServerLoginTask to TaskExecutor and may also start a separate
 * background thread. dealSign copies the timestamp, signature and uid from a server JSON reply
 * into the singleton, and finishLogin completes the record and hands it to loginOnFinish. Because
 * the state is static and the login info is a singleton, each new login overwrites the values left
 * by the previous one.
 */
package cn.draritro.commonsdk.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.commonsdk.CommonSdkManger;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.entry.CommonBackChargeInfo;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.QQuserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 登陆管理
 * 
 * 
 */
public class LoginManager {

	/**
	 * Shared by every login entry point and read later by dealSign, so the most recent caller's
	 * values win.
	 */
	public static Activity activity;
	public static CommonSdkCallBack callBack;
	public static String channel;
	public static Handler messageHandler;
	/**
	 * Each instance gets its own handler built around it; requestLoginAsync passes the same
	 * instance into ServerLoginTask.
	 */
	Handler loginHandler = new LoginResultHandler(this);

	/**
	 * 渠道登录结果返回
	 * 
	 * @param activity
	 * @param callBack
	 * @param resultCode
	 */
	public static void notifyLoginResult(Activity activity,
			CommonSdkCallBack callBack, int resultCode) {

		// The singleton is updated in place, so userId and the other fields set by earlier calls
		// are kept in the reported string.
		CommonBackLoginInfo loginInfo = CommonBackLoginInfo.getInstance();
		loginInfo.timestamp = System.currentTimeMillis() + "";
		loginInfo.statusCode = resultCode;
		callBack.loginOnFinish(loginInfo.toString(), loginInfo.statusCode);
	}

	/**
	 * 开始登录
	 * 
	 * @param activity
	 * @param loginInfo
	 * @param channel
	 * @param callBack
	 */
	public static void startLogin(Activity activity, CommonBackLoginInfo loginInfo, String channel, CommonSdkCallBack callBack) {
		// Store these before starting any task so that code running later, such as dealSign, reads
		// this call's activity and channel.
		LoginManager.activity = activity;
		LoginManager.channel = channel;
		LoginManager.callBack = callBack;

		LoginManager request = new LoginManager();
		request.requestLoginAsync(activity, channel, loginInfo, callBack);

		// Background login starts only when the caller already supplied a user id; otherwise only
		// the server request runs.
		if (!TextUtils.isEmpty(loginInfo.userId)) {
			// 异步登录
			LoginManager.loginInBackground(activity, loginInfo.userId,
					channel);
		}
	}

	/**
	 * qq登录信息
	 */
	private static QQuserInfo qqUserInfo;
	private static String accessToken;

	protected static void startQQLoginThread(Activity activity,
			QQuserInfo qQuserInfo, String accessToken, String channel) {
		Thread thread = new Thread(new QQLoginTask(qQuserInfo, accessToken,
				activity, channel));
		thread.start();
	}

	public static void loginWithQQ(Activity bridge, QQuserInfo qqUserInfo2,
			String accessToken2, String channel,
			CommonSdkCallBack commonSdkCallBack) {
		// The QQ user info and token are kept in static fields as well as being passed straight to
		// the QQ login thread.
		LoginManager.activity = bridge;
		LoginManager.channel = channel;
		LoginManager.callBack = commonSdkCallBack;
		LoginManager.qqUserInfo = qqUserInfo2;
		LoginManager.accessToken = accessToken2;
		CommonBackLoginInfo loginInfo = CommonBackLoginInfo.getInstance();
		// Reads the static field assigned just above, so it is the same object as qqUserInfo2.
		loginInfo.userId = qqUserInfo.openid;
		loginInfo.userName = "";
		loginInfo.statusCode = 0;
		// An empty openid ends the flow right away with status -1, and no server request or thread
		// is started.
		if (TextUtils.isEmpty(loginInfo.userId)) {
			notifyLoginResult(bridge, commonSdkCallBack, -1);

		} else {
			LoginManager request = new LoginManager();
			request.requestLoginAsync(bridge, channel, loginInfo,
					commonSdkCallBack);

			if (!TextUtils.isEmpty(loginInfo.userId)) {
				// 异步登录
				LoginManager.startQQLoginThread(bridge, qqUserInfo2,
						accessToken2, channel);
			}
		}
	}

	/**
	 * 在线程池中请求服务器登录，结果交给 loginHandler 处理
	 * 
	 * @param activity
	 * @param channel
	 * @param loginInfo
	 * @param commonSdkCallBack
	 */
	private void requestLoginAsync(Activity activity, final String channel,
			
			final CommonBackLoginInfo loginInfo, CommonSdkCallBack commonSdkCallBack) {
		// Passing this gives the task the LoginManager instance that owns loginHandler.
		Runnable task = new ServerLoginTask(this,activity,channel,loginInfo);               
		TaskExecutor.getInstance().execute(task);
	}

	/**
	 * 异步登录游戏服务器
	 */
	protected static void loginInBackground(Activity activity, String channel,
			String userId) {
		// A plain thread is used here, separate from the TaskExecutor pool that runs the server
		// request.
		Thread thread = new Thread(new ActivityLoginTask(activity, channel,
				userId));
		thread.start();
	}

	/**
	 * 完成游戏登录流程
	 * 
	 * @param activity
	 * @param userid
	 * @param username
	 * @param callBack
	 */
	public static void finishLogin(Activity activity, String userid,
			String username, CommonSdkCallBack callBack) {
		CommonBackLoginInfo loginInfo = CommonBackLoginInfo.getInstance();
		loginInfo.userId = userid;
		loginInfo.userName = username;
		loginInfo.statusCode = 0;
		// A timestamp already set, for example from "ts" in dealSign, is kept; a new one is made
		// only when it is empty.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().timestamp)) {
			loginInfo.timestamp = System.currentTimeMillis() + "";
		}
		loginInfo.platformChanleId = CommonSdkManger.getInstance().getPlatformChanleId(activity);
		LogUtil.log(loginInfo.toString());
		callBack.loginOnFinish(loginInfo.toString(), loginInfo.statusCode);
	}

	/**
	 * 渠道登录
	 */

	public static void loginWithChannel(Activity activity, String channelName,
			String username, String channel, CommonSdkCallBack callBack) {

		LoginManager.activity = activity;
		LoginManager.channel = channel;
		LoginManager.callBack = callBack;
		// 信息注册
		CommonBackLoginInfo loginInfo = CommonBackLoginInfo.getInstance();
		loginInfo.userId = channelName;
		loginInfo.userName = username;
		loginInfo.statusCode = 0;
		// A channel login always clears the change-user flag before the request is sent.
		loginInfo.isChangeUser = false;
		LoginManager request = new LoginManager();
		request.requestLoginAsync(activity, channel, loginInfo, callBack);
		if (!TextUtils.isEmpty(loginInfo.userId)) {
			// 异步登录
			LoginManager.loginInBackground(activity, channelName, channel);
		}
	}

	public static void loginWithHandler(Activity activity, String channelName,
			String username, String channel, CommonSdkCallBack chargeCallBack,
			Handler calloutMsgHanlder) {
		// The handler is stored statically before delegating, so it stays set for later logins
		// until it is replaced.
		messageHandler = calloutMsgHanlder;
		loginWithChannel(activity, channelName, username, channel,
				chargeCallBack);
	}

	/**
	 * 0 成功 -2 失败
	 * 
	 * @param chargeCallBack
	 * @param resultCode
	 */
	public static void notifyChargeResult(CommonSdkCallBack chargeCallBack,
			int resultCode) {
		CommonBackChargeInfo chargeInfo = new CommonBackChargeInfo();
		// Only 0 counts as success; any other code, such as 1 or -1, is reported as -2.
		if (resultCode == 0) {
			chargeInfo.statusCode = 0;
			chargeInfo.desc = "充值流程完成";
		} else {
			chargeInfo.statusCode = -2;
			chargeInfo.desc = "充值流程未完成";
		}
		// With a null callback the result is built and then dropped without notice.
		if (chargeCallBack != null) {
			chargeCallBack.chargeOnFinish(chargeInfo.toString(),
					chargeInfo.statusCode);
		}

	}

	/**
	 * Reads the "info" object of a server reply and changes nothing unless its "state" is true.
	 */
	protected void dealSign(int code, JSONObject json) {
		try {
			JSONObject info = json.getJSONObject("info");
			if (info.getBoolean("state")) {

				// Fields are set one after another, so if "sn" is missing, the timestamp set here
				// stays updated while the sign and uid keep their old values.
				CommonBackLoginInfo.getInstance().timestamp = info
						.getString("ts");
				CommonBackLoginInfo.getInstance().sign = info.getString("sn");
				// 会话游戏服务器唯一的id
				CommonBackLoginInfo.getInstance().userId = info
						.getString("uid");
				// Only code 1 starts a background login, using the static activity and channel
				// from the latest login call.
				if (code == 1) {
					loginInBackground(activity,
							CommonBackLoginInfo.getInstance().userId, channel);
				}
				Log.i("commonsdk",
						"dealSign method  uid = "
								+ CommonBackLoginInfo.getInstance().userId);
			}
		} catch (JSONException e) {
			// A parse failure is only printed, and the caller gets no error result.
			e.printStackTrace();
		}
	}

}
