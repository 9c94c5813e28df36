/*
 * Adapts the ZYGameManager payment SDK and the SdkCenterManger account views to ChannelSdk for
 * channel code "zysc". init starts both SDKs and leaves the success report to ZyInitListener.
 * login and switchAccount open SdkCenterManger views whose callbacks set the static uid, and pay
 * hands a PayParams to ZYGameManager. createOrder and submitExtendData depend on uid, which
 * createOrder can also recover from SdkCenterManger or the "3k_uid" preference. onDestroy releases
 * SdkCenterManger and clears that preference.
 */
package cn.draritro.commonsdk.channel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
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
import cn.draritro.sdk.SdkCenterManger;
import cn.draritro.sdk.entry.KkkinitInfo;

import com.zhuoyou.pay.sdk.ZYGameManager;
import com.zhuoyou.pay.sdk.entity.PayParams;

import org.json.JSONException;
import org.json.JSONObject;

public class ZyscSdkChannel implements ChannelSdk {
	private final String channelCode = "zysc";
	Activity activity;
	CommonSdkCallBack callBack;
	static long loginStartTime = 0;
	/**
	 * Static, so every instance shares it and ZyExtendDataTask reads it directly.
	 */
	static String uid;
	public ZyscSdkChannel() {

	}
	
	@Override
	public String createOrder(CommonSdkChargeInfo chargeInfo, Activity activity) {
		// Charges flagged isOnlyNeedPay skip the uid lookup and go to the server without a uid set
		// on them.
		if (chargeInfo.isOnlyNeedPay()) {
		} else {
			LogUtil.log("getid" + uid);
			// 获取uid
			if (TextUtils.isEmpty(uid)) {
				// A uid found here is cached in the static field, so later calls and
				// submitExtendData see it.
				uid = SdkCenterManger.getInstance().getUid();
			}
			// The last fallback is the "3k_uid" preference, which onDestroy clears to "".
			if (TextUtils.isEmpty(uid)) {
				uid = PreferenceManager.getDefaultSharedPreferences(activity)
						.getString("3k_uid", "");
			}
			LogUtil.log("getid" + uid);

			LogUtil.log("getid" + uid);
			// This returns the literal string "null" when no uid was found, which differs from the
			// null returned for a bad server reply.
			if (TextUtils.isEmpty(uid)) {
				return "null";
			}
			chargeInfo.setUid(uid);
		}
		String data = ServerApi.getInstance(activity).createOrder(chargeInfo,
				channelCode);
		String crrOrderId = null;
		if (!TextUtils.isEmpty(data)) {
			try {
				JSONObject dataJson = new JSONObject(data);
				if (dataJson.has("order_id")) {
					crrOrderId = dataJson.getString("order_id");
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return crrOrderId;

	}

	@Override
	public void pay(Activity activity,
			final CommonSdkChargeInfo commonSdkChargeInfo) {
		this.activity = activity;
		PayParams params = new PayParams();
		// The amount is divided by 100, so for example 600 becomes 6.
		params.setAmount(commonSdkChargeInfo.getAmount() / 100);
		params.setPropsName(commonSdkChargeInfo.getProductName());
		params.setOrderId(commonSdkChargeInfo.getOrderId());
		params.setExtraParam(commonSdkChargeInfo.getCallBackInfo());
		ZYGameManager.pay(params, this.activity, new ZyPayCallback(this));

	}

	/**
	 * 提交用户数据
	 */
	@Override
	public void submitExtendData(Activity activity, CommonSdkExtendData data) {
		// The upload runs only when a uid is set, and it runs on a new thread.
		if (!TextUtils.isEmpty(uid)) {
			new Thread(new ZyExtendDataTask(this, activity, data)).start();
		}
	}

	@Override
	public void init(Activity activity, CommonSdkInitInfo commonSdkInitInfo,
			CommonSdkCallBack commonSdkCallBack) {
		this.activity = activity;
		this.callBack = commonSdkCallBack;

		ZYGameManager.init(this.activity, new ZyInitListener(this,
				commonSdkInitInfo));
		// The same SdkCenterManger setup runs again in ZyInitListener.iniSuccess, and this method
		// reports no init result.
		KkkinitInfo kkkinitInfo = new KkkinitInfo();
		if (commonSdkInitInfo.getFromId3k() != -1) {
			kkkinitInfo.setFromId(commonSdkInitInfo.getFromId3k() + "");
		} else {
			kkkinitInfo.setFromId(PhoneInfoUtil.getChanleId(activity) + "");
		}
		LogUtil.log("chanleId " + kkkinitInfo.getFromId());
		setDebugMode(commonSdkInitInfo.isDebug());
		kkkinitInfo.setGameId(PhoneInfoUtil.getAppId(activity) + "");
		kkkinitInfo.setLandS(commonSdkInitInfo.isLandScape());
		SdkCenterManger.getInstance().init(activity, kkkinitInfo);
	}

	@Override
	public void login(Activity activity, CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		// Marks the start time for the seconds-since-login value that ZyExtendDataTask reports.
		loginStartTime = System.currentTimeMillis();
		PhoneInfoUtil.isFirst = true;
		LogUtil.log("登陆开始--");
		SdkCenterManger.getInstance().showloginView(activity,
				new ZyLoginCallback(this));
	}

	@Override
	public void setFloatView(Activity activity, boolean isFullScreen) {
		this.activity = activity;
		// The flow view is turned off whatever isFullScreen says.
		SdkCenterManger.getInstance().controlFlowView(activity, false);
	}

	@Override
	public void setDebugMode(boolean debug) {
		// Keeps SdkCenterManger debugging and LogUtil logging in step with the flag.
		if (debug) {
			SdkCenterManger.getInstance().setDebuggable(true);
			LogUtil.isDebug = true;
		} else {
			SdkCenterManger.getInstance().setDebuggable(false);
			LogUtil.isDebug = false;
		}
	}

	@Override
	public boolean exit(Activity activity) {
		this.activity = activity;
		return false;
	}

	@Override
	public void switchAccount(Activity activity,
			CommonSdkLoginInfo commonSdkLoginInfo) {
		this.activity = activity;
		// This resets the login clock but, unlike login, leaves PhoneInfoUtil.isFirst as it is.
		loginStartTime = System.currentTimeMillis();
		SdkCenterManger.getInstance().showReloginView(activity,
				new ZyReloginCallback(this));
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
	public void onDestroy(Activity activity) {
		this.activity = activity;
		SdkCenterManger.getInstance().DoRelease(activity);
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor edit = sp.edit();
		// Clearing the stored uid means createOrder can no longer fall back to it; commit writes
		// the change synchronously.
		edit.putString("3k_uid", "");
		edit.commit();
	}

	@Override
	public boolean logout(Activity activity) {
		this.activity = activity;
		return false;
	}
}
