/*
 * Adapts the SQwanCore SDK to the ChannelSdk interface, so that calls such as login, pay, logout
 * and account switching are forwarded to the SQwanCore singleton together with listener objects
 * that hold this instance. init must run first because it stores the activity, the callback and
 * the app key, and it registers the init and switch-account listeners. handleLogin takes a bundle
 * with login data and builds session JSON. It stores that JSON in CommonBackLoginInfo and then
 * starts the server login through LoginManager with this instance's handler. createOrder and
 * submitExtendData do nothing useful until CommonBackLoginInfo holds a user id.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonBackLoginInfo;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.LoginManager;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.sqwan.msdk.SQwanCore;

import org.json.JSONException;
import org.json.JSONObject;

public class SqwanChannelSdk implements ChannelSdk {

	 /**
	  * Sent as the channel both in the session JSON and to ServerApi.createOrder and LoginManager.
	  */
	 private final String channelId = "37";

	 /**
	  * Filled by init from PhoneInfoUtil, and handleLogin copies it into the session JSON, so init
	  * must come before any login.
	  */
	 private String appKey = "";

	Activity activity;
    static String userId;
	boolean isChangeUser;

    CommonSdkCallBack callBack;

    /**
     * Static, so it is shared by all instances, and each login call resets it to the current
     * millisecond time.
     */
    static long startTime = 0;

	/**
	 * Holds a reference to this instance and is passed to LoginManager, which uses it for login
	 * results.
	 */
	private Handler handler =  new SqwanLoginHandler(this);


	public static void onPause() {
		SQwanCore.getInstance().onPause();
	}


	void handleLogin(Bundle bundle, boolean isChangeUser) {
		this.isChangeUser = isChangeUser;
		String token = bundle.getString("token");
		String gid = bundle.getString("gid");
		String pid = bundle.getString("pid");
		String time = System.currentTimeMillis()+"";
		// Keeps the first 10 digits, which are the whole seconds while the millisecond count has
		// 13 digits.
		time = time.substring(0, 10);
		JSONObject obj = new JSONObject();
		try {
			obj.put("pid", pid);
			obj.put("gid", gid);
			obj.put("token", token);
			obj.put("3KWAN_Appkey", appKey);
			obj.put("channel", channelId);
			obj.put("game_id", PhoneInfoUtil.getGameId(activity));
			// The session data and the hasCheck flag are set before the server login starts, so
			// both are in place when that login runs.
			CommonBackLoginInfo.getInstance().setSessionData(obj);
			CommonBackLoginInfo.getInstance().hasCheck = true;
			// Passes empty strings for the two arguments after the activity, and results go to
			// callBack and handler.
			LoginManager.loginWithHandler(activity, "", "", channelId,
					callBack,handler );
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void onResume( ) {
		SQwanCore.getInstance().onResume();

	}

	public static void createRole(Activity activity, CommonSdkExtendData extendData )
	{

		// Only the server id from the extend data reaches SQwanCore.
		SQwanCore.getInstance().creatRole(activity, extendData.getServceId());
	}

	public static void onStop(  ) {
		SQwanCore.getInstance().onStop();

	}


	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		SQwanCore.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public static void onNewIntent(Intent intent) {
		SQwanCore.getInstance().onNewIntent(intent);
	}


	@Override
	public void setDebugMode(boolean debugMode) {

	}


	@Override
	public void init(final Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		appKey = PhoneInfoUtil.getAppkey(activity);
		SQwanCore.getInstance().init(this.activity, appKey, new SqwanInitListener(this));
		SQwanCore.getInstance().setSwitchAccountListener(new SqwanSwitchListener(this));

	}


	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		startTime = System.currentTimeMillis();
		SQwanCore.getInstance().login(this.activity, new SqwanLoginListener(this));
	}


	@Override
	public String createOrder(CommonSdkChargeInfo payInfo, Activity activity) {
		LogUtil.log(CommonBackLoginInfo.getInstance().userId);
		// With no logged-in user this returns the text "null", while the failures further down
		// return a real null.
		if (TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId))
			return "null";
		// 检测成功后才能请求订单号
		payInfo.setUid(CommonBackLoginInfo.getInstance().userId);
		// orderId stays null when the reply is empty, has no order_id key, or is not valid JSON.
		String orderResult = ServerApi.getInstance(activity).createOrder(payInfo, channelId);
		String orderId = null;
		try {
			if (!TextUtils.isEmpty(orderResult)) {
				JSONObject obj = new JSONObject(orderResult);
				if (obj.has("order_id")) {
					orderId = obj.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return orderId;
	}


	@Override
	public void pay(Activity activity, CommonSdkChargeInfo payInfo) {
		this.activity = activity;
		int level ;
		try {
			// A null level or the text "null" becomes 1, unparsable text such as "abc" also falls
			// back to 1, and "35" gives 35.
			if (payInfo.getRoleLevel() == null
					|| payInfo.getRoleLevel().equals("null")) {
				level = 1;
			} else {
				level = Integer.parseInt(payInfo.getRoleLevel());
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			level = 1;
		}
		// The amount is divided by 100 before it is passed, so 600 becomes 6, and the product name
		// fills two argument slots.
		SQwanCore.getInstance().pay(activity, payInfo.getOrderId(), payInfo.getProductName(), payInfo.getProductName(), payInfo.getServerId(), payInfo.getServerName(), payInfo.getCallBackInfo(), payInfo.getRoleId(), payInfo.getRoleName(), level, payInfo.getAmount() / 100, payInfo.getRate(), new SqwanPayListener( this));
	}


	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData extendData) {
		this.activity = activity;
		// Reports run on a new thread and only once login has set a user id, otherwise the data is
		// dropped.
		if (!TextUtils.isEmpty(CommonBackLoginInfo.getInstance().userId)) {
			new Thread(new SqwanRoleReporter(this, activity, extendData)).start();
		}
	}


	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		//调用注销
		SQwanCore.getInstance().logout(this.activity, new SqwanExitListener( this));
		// Returns true as soon as logout is requested, and the outcome arrives through
		// SqwanExitListener.
		return true;
	}


	@Override
	public boolean exit(Activity activity) {
		this.activity=activity;
		// No SQwanCore call is made here, and the false result is returned to the caller.
		return false;
	}

	@Override
	public void setFloatView(Activity activity, boolean hasFocus) {
		this.activity=activity;
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity=activity;
		// Delegates to destroy, which ends the SQwanCore session.
		destroy();
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity=activity;
		return false;
	}

	public void destroy() {
		SQwanCore.getInstance().onDestroy();
	}


	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// The result of the account change arrives through SqwanChangeAccountListener, which holds
		// this instance.
		SQwanCore.getInstance().changeAccount(this.activity, new SqwanChangeAccountListener( this));
	}


	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity=activity;
		return false;
	}


}
