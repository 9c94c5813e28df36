/*
 * Adapts YLSuperSDK to ChannelSdk, using the server channel name yl. The static lifecycle hooks
 * forward app and activity events to the SDK through the static currentActivity, which init and
 * pay update. init authenticates, and only a successful auth reports init success. Login then
 * stores the username through YlLoginListener, and that username gates order creation and
 * extend-data submission.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;

import com.ylwl.supersdk.api.YLSuperSDK;
import com.ylwl.supersdk.model.params.PayParams;

import org.json.JSONException;
import org.json.JSONObject;

public class YlSdkAdapter implements ChannelSdk {

	/**
	 * Set by a successful login; while it is null or empty, createOrder returns "null" and no role
	 * data is submitted.
	 */
	String username;
	static long loginTime = 0L;
	/**
	 * Static copy of initCallBack, refreshed on each login and read by YlLogoutListener.
	 */
	static CommonSdkCallBack reloginCallBack;
	CommonSdkCallBack initCallBack;
	/**
	 * Holds the last activity passed to init or pay. Every static hook except onAppCreate and
	 * onAttachBaseContext passes it to the SDK, and the login and extend-data classes read it too.
	 */
	static Activity currentActivity;

	public static void onStart() {
		YLSuperSDK.onStart(currentActivity);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		YLSuperSDK.onActivityResult(currentActivity, requestCode, resultCode, data);
	}

	public static void onAppCreate(Application app) {
		YLSuperSDK.appOnCreate(app);
	}

	public static void onAttachBaseContext(Context context) {
		YLSuperSDK.appAttachBaseContext(context);
	}

	public static void onNewIntent(Intent intent) {
		YLSuperSDK.onNewIntent(currentActivity, intent);
	}

	public static void onRestart() {
		YLSuperSDK.onRestart(currentActivity);
	}

	public static void onStop() {
		YLSuperSDK.onStop(currentActivity);
	}
	
	@Override
	public String createOrder(CommonSdkChargeInfo sdkChargeInfo, Activity activity) {
		// Returns "null" with no username, and the server's order_id on success. It returns Java
		// null when the reply is empty, lacks order_id or fails to parse.
		String orderNum = null;
		if (TextUtils.isEmpty(username)) {
			orderNum = "null";
		} else {
			sdkChargeInfo.setUid(username);
			// 连接服务器生成订单号
			ServerApi serverApi = ServerApi.getInstance(activity);
			String orderJson = serverApi.createOrder(sdkChargeInfo, "yl");

			if (!TextUtils.isEmpty(orderJson)) {
				try {
					JSONObject orderResult = new JSONObject(orderJson);
					if (orderResult.has("order_id")) {
						orderNum = orderResult.getString("order_id");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
        }
		return orderNum;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo sdkChargeInfo) {
		// pay refreshes currentActivity so that later lifecycle hooks use this activity.
		currentActivity = activity;
		PayParams payParams = new PayParams();
		payParams.setUsername(username);
		// The amount is divided by 100 to get yuan, so 600 gives 6.
		payParams.setAmount(sdkChargeInfo.getAmount() / 100);// 支付金额，单位为元
		payParams.setOrderid(sdkChargeInfo.getOrderId());// 支付订单号
		payParams.setRolename(sdkChargeInfo.getRoleName());// 玩家角色名
		payParams.setProductname(sdkChargeInfo.getProductName());
		payParams.setGameserver(sdkChargeInfo.getServerId());
		payParams.setExtra(sdkChargeInfo.getCallBackInfo());

		// 调用 YLSuperSDK 支付接口
		YLSuperSDK.pay(activity, payParams, new YlPayListener(this));
	}

	@Override
	public void submitExtendData(Activity mActivity, CommonSdkExtendData extendData) {
		// Nothing is submitted before a successful login has set username.
		if (!TextUtils.isEmpty(username)) {
			new Thread(new YlExtendDataTask(this, mActivity, extendData)).start();
		}
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack callBack) {
		currentActivity = activity;
		initCallBack = callBack;
		// 初始化 SDK
		YLSuperSDK.onCreate(activity);
		// The init result arrives only through YlAuthListener, which reports success or failure to
		// initCallBack.
		YLSuperSDK.auth(activity, null, new YlAuthListener(this));
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		// Copies the current callback for the logout listener each time login runs.
		reloginCallBack = initCallBack;
		loginTime = System.currentTimeMillis();
		YLSuperSDK.login(activity, new YlLoginListener(this, activity));
	}

	@Override
	public void setFloatView(Activity activity, boolean isShow) {
        // The float view flag drives the SDK's resume and pause hooks.
        if (isShow) {
            YLSuperSDK.onResume(activity);
        } else {
            YLSuperSDK.onPause(activity);
        }
	}

	@Override
	public void setDebugMode(boolean debug) {

	}

	@Override
	public boolean exit(Activity activity) {

		YLSuperSDK.exit(activity, new YlExitListener(this));
		return true;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		// Logout is requested and login is started right after it, without waiting for any logout
		// callback.
		logout(activity);
		login(activity, loginInfo);
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		return false;
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {
		YLSuperSDK.onDestroy(activity);
		
	}

	@Override
	public boolean logout(Activity activity) {
		// Returns true at once. Logout events reach YlLogoutListener, which is registered only
		// after a successful auth.
		YLSuperSDK.logoutAccount();
		return true;
	}
}
