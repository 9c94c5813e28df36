/*
 * Implements ChannelSdk for the "pj" channel by delegating to PJApi. init must run first: it
 * stores the activity and callback, reads the app id and key, and creates api, which login, pay
 * and submitExtendData use. login stamps loginStartTime and opens the dialog whose listener fills
 * the static userId. Order creation and role upload depend on that id. Account center, user
 * center, logout and exit all return false.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.paojiao.sdk.PJApi;

import org.json.JSONException;
import org.json.JSONObject;

public class PaojiaoSdkAdapter implements ChannelSdk {

	private final String channelName = "pj";
	/**
	 * Shared with the listener and task classes; empty until a login succeeds.
	 */
	static String userId;
	/**
	 * Milliseconds at the last login call; PaojiaoRoleInfoTask uses it for elapsed time.
	 */
	static long loginStartTime = 0;
	PJApi api;
	int appId;

	CommonSdkCallBack callBack;
	String nickName;
	Activity activity;

	/**
	 * Returns the literal string "null" when no user is logged in. It returns Java null when the
	 * server reply is empty, unparsable or lacks order_id. For example, a reply of
	 * {"order_id":"A1"} returns "A1".
	 */
	@Override
	public String createOrder(CommonSdkChargeInfo params,
			Activity activity) {
		String orderIdStr = null;
		LogUtil.log(userId);
		if (TextUtils.isEmpty(userId)) {
			orderIdStr = "null";
			
		} else {
			
			params.setUid(userId);
			
			// 向服务器拿订单
			String orderJson = ServerApi.getInstance(activity).createOrder(params,
					channelName);
			try {
				if (!TextUtils.isEmpty(orderJson)) {
					JSONObject orderJsonObj = new JSONObject(orderJson);
					if (orderJsonObj.has("order_id")) {
						orderIdStr = orderJsonObj.getString("order_id");
					} 
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderIdStr;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo orderInfo) {
		String subject = orderInfo.getProductName();
		// The amount is divided by 100 before it reaches the SDK, so an amount of 600 gives 6; the
		// body joins the product name and that quotient with "|".
		float amount = orderInfo.getAmount()/100 ;
		// The order's callback info is passed in the SDK's role id slot.
		String roleId = orderInfo.getCallBackInfo();
		String body = subject + "|" + orderInfo.getAmount()/100;
		api.openPayActivity(subject, amount, body, roleId, new PaojiaoPayListener(this, activity));
	}

	@Override
	public void submitExtendData(Activity activity,
			CommonSdkExtendData extendData) {
		// Skipped when no user is logged in; the role report runs on a new thread so its network
		// calls stay off the caller's thread.
		if (!TextUtils.isEmpty(userId)) {
			Thread thread = new Thread(new PaojiaoRoleInfoTask(this, activity,
					extendData));
			thread.start();
		}
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo,
			CommonSdkCallBack callBack) {
		this.activity = activity;
		this.callBack = callBack;
		appId = PhoneInfoUtil.getAppId(activity);
		String appKey = PhoneInfoUtil.getAppkey(this.activity);
		// The init result is reported before api is created, and api is built even when the key is
		// missing.
		if (appKey == null || appKey.equals("")) {
			callBack.initOnFinish("初始化失败,获取参数失败", -1);
		} else {
			callBack.initOnFinish("初始化成功", 0);
		}
		api = PJApi.newInstance(this.activity, this.appId, appKey, true);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Stamped before the dialog opens, so the elapsed time in PaojiaoRoleInfoTask counts from
		// the login request.
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		
		LogUtil.log("登陆开始--");
		api.openLoginDialog(new PaojiaoLoginListener(this, this.activity));
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		// Switching accounts simply reopens the login dialog, with no logout call first.
		login(activity, loginInfo);
	}

	@Override
	public boolean exit(Activity activity) {
		return false;
	}

	@Override
	public void onDestroy(Activity activity) {

	}

	@Override
	public void setDebugMode(boolean debugMode) {
	}

	@Override
	public void setFloatView(Activity activity, boolean isLandscape) {
		// Forwards to the push service: false pauses it and true resumes it.
		if (!isLandscape) {
			JPushInterface.onPause(activity);
		} else {
			JPushInterface.onResume(activity);
		}
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		return false;
	}

	@Override
	public boolean logout(Activity activity) {
		return false;
	}

}
