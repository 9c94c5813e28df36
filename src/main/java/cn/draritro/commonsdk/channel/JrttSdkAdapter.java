/*
 * Bridges the common ChannelSdk interface to the SsGameApi channel SDK. init reads an app id and a
 * key pair through PhoneInfoUtil and initializes the SDK, then login, pay and logout hand off to
 * SsGameApi with callback objects that wrap this adapter. The static currentActivity is refreshed
 * by most entry points, and the static onPause and onResume forwarders use it, so one of those
 * calls must run first. createOrder and submitExtendData depend on the static userId and do
 * nothing useful until it is set.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.ss.android.game.sdk.SsGameApi;
import com.ss.android.sdk.pay.PayRequestData;

import org.json.JSONException;
import org.json.JSONObject;

public class JrttSdkAdapter implements ChannelSdk {

	private final String channelName="jrtt";  //渠道名

	CommonSdkCallBack callback;
	String clientKey;
	private String publicKey,privateKey;
	String userIdText;
	/**
	 * Chooses what switchAccount does: a direct login when true, otherwise a logout followed by a
	 * login.
	 */
	boolean needLoginAfterLogout = false;
	/**
	 * These fields are static so the static lifecycle forwarders can read them and every instance
	 * shares them.
	 */
	static Activity currentActivity;
	static String userId;
	static long loginTime = 0;

	public JrttSdkAdapter() {
		clientKey="";
		publicKey="";
		privateKey="";
	}

	public static void onPause(){
		SsGameApi.onPause(JrttSdkAdapter.currentActivity);
	}
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		SsGameApi.onActivityResult(requestCode, resultCode, data);
	}
	
	public static void onResume(){
		SsGameApi.onResume(JrttSdkAdapter.currentActivity);
	}

	@Override
	public void init(final Activity activity,CommonSdkInitInfo initInfo, final CommonSdkCallBack callback) {
		currentActivity=activity;
		this.callback = callback;
		clientKey=PhoneInfoUtil.getAppIdSting(activity);
		publicKey=PhoneInfoUtil.getGamePublicKey(activity);
		privateKey=PhoneInfoUtil.getGamePrivateKey(activity);
		// If any of the three values is empty, the callback gets code -1 and SsGameApi.init is
		// skipped; otherwise the SDK is initialized and the callback gets code 0.
		if (TextUtils.isEmpty(clientKey)||TextUtils.isEmpty(publicKey)||TextUtils.isEmpty(privateKey)) {
			this.callback.initOnFinish("初始化失败,获取参数失败", -1);
		}else{
			SsGameApi.init(JrttSdkAdapter.currentActivity, clientKey, publicKey, privateKey);
			this.callback.initOnFinish("初始化成功", 0);
		}
	}


	@Override
	public void login(Activity activity,CommonSdkLoginInfo mLoginInfo) {
		currentActivity=activity;
		// Records when the login attempt started, as epoch milliseconds.
		loginTime = System.currentTimeMillis();
		SsGameApi.tryLogin(JrttSdkAdapter.currentActivity, 2,new JrttLoginCallback(this));
	}


	@Override
	public void pay(Activity activity,CommonSdkChargeInfo chargeInfo) {
		 currentActivity=activity;
		// The order id is sent as the request's public extra field, and the amount is passed
		// through unchanged.
		String publicExtra = chargeInfo.getOrderId();
		int price = chargeInfo.getAmount();
		String productName = chargeInfo.getProductName();
		PayRequestData payRequestData = new PayRequestData(
				publicExtra,
				productName,
				price
				);
		SsGameApi.tryPay(JrttSdkAdapter.currentActivity, payRequestData,new JrttPayCallback(this));
	}

	@Override
	public boolean logout(Activity activity) {
		currentActivity=activity;
		SsGameApi.tryLogout(new JrttLogoutCallback(this), true);
		// Returns false even though a logout was started; the outcome arrives through
		// JrttLogoutCallback.
		return false;
	}

	@Override
	public boolean exit(Activity activity) {
		currentActivity=activity;
		return false;
	}


	@Override
	public boolean openUserCenter(Activity activity) {
		currentActivity=activity;
		return false;
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		return false;
	}



	@Override
	public void setDebugMode(boolean enabled) {
	}


	@Override
	public void setFloatView(Activity activity,boolean visible) {
		currentActivity=activity;
	}
	
	private void logoutAndLogin(Activity activity,CommonSdkLoginInfo loginInfo){
		// JrttReloginCallback receives the activity and login info, so it has what a follow-up
		// login needs.
		SsGameApi.tryLogout(new JrttReloginCallback(this, activity,
				loginInfo), true);
	}

	@Override
	public String createOrder(CommonSdkChargeInfo data, Activity activity) {
		LogUtil.log(userId);
		// With no user id, this returns the literal string "null", which is different from the
		// real null returned when the server reply is empty, cannot be parsed, or lacks order_id.
		if (TextUtils.isEmpty(userId)) {
			return "null";
		}
		data.setUid(userId);
		String result = ServerApi.getInstance(activity).createOrder(data,channelName);
		try {
			JSONObject jsonObject = null;
			if (!TextUtils.isEmpty(result)) {
				jsonObject = new JSONObject(result);
				if (jsonObject.has("order_id")) {
					return jsonObject.getString("order_id");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void submitExtendData(Activity activity,CommonSdkExtendData data) {
		currentActivity=activity;
		// Extend data is sent only once a user id exists, and the task runs on a new thread
		// instead of the calling one.
		if (!TextUtils.isEmpty(userId)) {
			JrttExtendDataTask t = new JrttExtendDataTask(this,activity,data);
			Thread th = new Thread(t);
			th.start();
		}

	}

	@Override
	public void onDestroy(Activity activity) {
		currentActivity=activity;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo data) {
		currentActivity=activity;
		if (needLoginAfterLogout) {
			login(currentActivity, data);
			// The flag is cleared so later switches go back to logout then login.
			needLoginAfterLogout = false;
		} else {
			logoutAndLogin(currentActivity, data);
		}
	}
}
