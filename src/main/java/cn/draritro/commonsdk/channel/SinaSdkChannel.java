/*
 * Adapts the Weibo game SDK to the common ChannelSdk interface. init, login, pay, switchAccount
 * and exit forward to WeiboGameSDKAPI, and login, pay and exit results come back through callback
 * objects that hold this instance. Order creation goes to this app's server with the "sina"
 * channel code and needs uid to be set, as does submitting extend data.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.text.TextUtils;

import cn.draritro.commonsdk.api.ChannelSdk;
import cn.draritro.commonsdk.api.CommonSdkCallBack;
import cn.draritro.commonsdk.api.ServerApi;
import cn.draritro.commonsdk.entry.CommonSdkChargeInfo;
import cn.draritro.commonsdk.entry.CommonSdkExtendData;
import cn.draritro.commonsdk.entry.CommonSdkInitInfo;
import cn.draritro.commonsdk.entry.CommonSdkLoginInfo;
import cn.draritro.commonsdk.util.LogUtil;

import com.weibo.game.sdk.WeiboGameSDKAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SinaSdkChannel implements ChannelSdk {
	private final String channelCode = "sina";

	String userName;

	/**
	 * Static, so one value is shared by every instance of this class.
	 */
	static String uid;

	Activity activity;

	CommonSdkCallBack callBack;

	/**
	 * Set each time login starts; static and shared like uid.
	 */
	static long startTime = 0l;

	@Override
	public void init(Activity activity, CommonSdkInitInfo initInfo, CommonSdkCallBack commonSdkCallBack) {
		this.activity = activity;
		this.callBack = commonSdkCallBack;
		WeiboGameSDKAPI.init(this.activity);
		// Success is reported with code 0 as soon as WeiboGameSDKAPI.init returns, without waiting
		// on any SDK result.
		commonSdkCallBack.initOnFinish("初始化成功", 0);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		startTime = System.currentTimeMillis();
		WeiboGameSDKAPI.login(this.activity, new SinaLoginCallback(this));
	}

	@Override
	public String createOrder(CommonSdkChargeInfo commonSdkChargeInfo, Activity activity) {
		this.activity = activity;
		LogUtil.log(uid);
		// Returns the string "null" when no user is known, and a null reference when the server
		// reply lacks order_id or is not valid JSON.
		if (TextUtils.isEmpty(uid)) {
			return "null";
		} else {

			commonSdkChargeInfo.setUid(uid);
			String result = ServerApi.getInstance(activity).createOrder(commonSdkChargeInfo, channelCode);
			try {
				if (!TextUtils.isEmpty(result)) {
					JSONObject jsonObject = new JSONObject(result);
					if (jsonObject.has("order_id")) {
						return jsonObject.getString("order_id");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return null;

	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;

		// The amount passes through unchanged, the product name fills both product arguments, and
		// no uid check is made first.
		WeiboGameSDKAPI.pay(this.activity, commonSdkChargeInfo.getAmount(), commonSdkChargeInfo.getProductName(),
				commonSdkChargeInfo.getProductName(), commonSdkChargeInfo.getCallBackInfo(), new SinaPayCallback(this));

	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData commonSdkExtendData) {
		this.activity = activity;
		if (!TextUtils.isEmpty(uid)) {
			// Runs on its own thread, only once uid is set, and the task is handed the activity
			// passed in.
			new Thread(new SinaExtendDataTask(this, activity, commonSdkExtendData)).start();
		}
	}

	@Override
	public boolean hasAccountCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Logs the Weibo user out first so the login that follows starts fresh.
		WeiboGameSDKAPI.logout(this.activity);
		login(this.activity, loginInfo);
	}

	@Override
	public void setDebugMode(boolean isDebug) {

	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		// The SDK runs the exit flow and reports to SinaExitCallback, while this method returns
		// true at once.
		WeiboGameSDKAPI.exit(this.activity, new SinaExitCallback(this));
		return true;
	}

	@Override
	public void setFloatView(Activity activity, boolean hasFocus) {
		this.activity = activity;
	}

	@Override
	public void onDestroy(Activity activity) {
		this.activity = activity;
	}

}
