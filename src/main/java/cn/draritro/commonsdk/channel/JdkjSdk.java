/*
 * Adapts the ASGameSDK channel to the common ChannelSdk interface. init reads cpId, appId and
 * appKey through PhoneInfoUtil, and login and pay pass them to ASGameSDK, so init must run first.
 * Channel results come back through adapter objects that are handed this instance. The static uid
 * gates ordering, payment and extend-data submission, so those calls do nothing useful until it is
 * non-empty.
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
import cn.draritro.commonsdk.util.PhoneInfoUtil;

import com.asyx.jdsdk.ASGameSDK;

import org.json.JSONException;
import org.json.JSONObject;

public class JdkjSdk implements ChannelSdk {
	private final String channelName = "jdkj";
	/**
	 * Static, so it is shared by every instance; it is reset at the start of each login.
	 */
	static long loginTimeMillis = 0;
	static String uid;
	Activity activity;
	CommonSdkCallBack callBack;
	String token;
	String cpId = null;
	String appId = null;
	private String appKey = null;

	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		String orderId = null;
		LogUtil.log(uid);
		// With no uid this returns the literal string "null". A reply that is empty, lacks
		// order_id or fails to parse returns a real null instead.
		if (TextUtils.isEmpty(uid)) {
			orderId = "null";
		} else {
			chargeInfo.setUid(uid);
			String data = ServerApi.getInstance(activity).createOrder(chargeInfo, channelName);
			try {
				if (!TextUtils.isEmpty(data)) {
					JSONObject o = new JSONObject(data);
					if (o.has("order_id")) {
						orderId = o.getString("order_id");
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return orderId;
	}

	@Override
	public void pay(Activity activity, CommonSdkChargeInfo chargeInfo) {
		this.activity = activity;
		if (uid != null && !uid.equals("")) {
			// The display name is looked up by the resource name "app_name" in the host package.
			String appName = activity.getString(activity.getResources()
					.getIdentifier("app_name", "string",
							activity.getPackageName()));// 获取程序名称
			// The charge amount is divided by 100 before being sent as a string, and
			// getCallBackInfo is passed in two argument positions.
			ASGameSDK.pay(cpId, appId, appKey, uid, token,
					chargeInfo.getAmount() / 100 + "",
					chargeInfo.getProductName(), appName,
					chargeInfo.getCallBackInfo(), chargeInfo.getServerName(),
					chargeInfo.getCallBackInfo(), activity,
					new PayResultAdapter(this));
		}
	}

	@Override
	public void submitExtendData(Activity activity,
			final CommonSdkExtendData commonSdkExtendData) {
		this.activity = activity;

		if (!TextUtils.isEmpty(uid)) {
			// The submission runs on a new thread, so this method returns before it finishes.
			new Thread(new JdkjExtendDataTask(this, commonSdkExtendData))
					.start();
		}
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
			CommonSdkCallBack listener) {
		this.activity = activity;
		this.callBack = listener;

		cpId = PhoneInfoUtil.getCPIDByString(this.activity);
		appId = PhoneInfoUtil.getAppIdSting(this.activity);
		appKey = PhoneInfoUtil.getAppkey(this.activity);
		// Loading starts before the credential check, so it runs even when init then reports
		// failure with code -1.
		ASGameSDK.loadGame(this.activity, new LoadingCallbackAdapter(this));
		if (TextUtils.isEmpty(cpId) || TextUtils.isEmpty(appId)
				|| TextUtils.isEmpty(appKey)) {
			this.callBack.initOnFinish("初始化失败,获取参数失败", -1);
		}
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		loginTimeMillis = System.currentTimeMillis();

		ASGameSDK.login(cpId, appId, appKey, this.activity,
				new LoginResultAdapter(this));
	}

	@Override
	public void setFloatView(Activity activity, boolean isResumed) {
		this.activity = activity;
	}

	@Override
	public void setDebugMode(boolean enable) {
	}

	@Override
	public boolean exit(Activity activity) {
		ASGameSDK.exitGame(activity, new ExitGameAdapter(this));
		// Always returns true; the outcome of exiting arrives later through ExitGameAdapter.
		return true;
	}

	@Override
	public void switchAccount(Activity activity, CommonSdkLoginInfo loginInfo) {
		this.activity = activity;
		// Switching accounts just starts a fresh login, which also resets loginTimeMillis.
		login(this.activity, loginInfo);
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
	public void onDestroy(Activity activity) {
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		// No ASGameSDK call is made here; it only stores the activity and reports false.
		return false;
	}

}
